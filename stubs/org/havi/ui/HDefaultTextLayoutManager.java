package org.havi.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Stand-in for the set-top box's HAVi API: draws the text line by line from the top left, in the
 * component's font and foreground colour.
 */
public class HDefaultTextLayoutManager implements HTextLayoutManager {

	public void render(String text, Graphics g, HVisible visible) {
		g.setFont(visible.getFont());
		g.setColor(visible.getForeground());
		FontMetrics metrics = g.getFontMetrics();
		int y = metrics.getAscent();
		for (String linha : text.split("\n")) {
			g.drawString(linha, 0, y);
			y += metrics.getHeight();
		}
	}
}
