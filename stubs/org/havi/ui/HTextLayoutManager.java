package org.havi.ui;

import java.awt.Graphics;

/**
 * Stand-in for the set-top box's HAVi API: draws the text of a component.
 */
public interface HTextLayoutManager {

	void render(String text, Graphics g, HVisible visible);
}
