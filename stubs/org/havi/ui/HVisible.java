package org.havi.ui;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Stand-in for the set-top box's HAVi API: a lightweight component that paints its background
 * only when its background mode is BACKGROUND_FILL.
 */
public class HVisible extends Component {

	private static final long serialVersionUID = 1L;

	public static final int BACKGROUND_FILL = 1;

	private int backgroundMode;

	public void setBackgroundMode(int mode) {
		backgroundMode = mode;
		repaint();
	}

	@Override
	public void paint(Graphics g) {
		if (backgroundMode == BACKGROUND_FILL) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
