package org.havi.ui;

import java.awt.Graphics;
import java.awt.Image;

/**
 * Stand-in for the set-top box's HAVi API: a component that paints its image at its top left.
 */
public class HIcon extends HVisible {

	private static final long serialVersionUID = 1L;

	private final Image image;

	public HIcon(Image image) {
		this.image = image;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		g.drawImage(image, 0, 0, this);
	}
}
