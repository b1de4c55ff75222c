package org.havi.ui;

/**
 * Stand-in for the set-top box's HAVi API: a size as a fraction of the screen.
 */
public class HScreenDimension {

	public float width;
	public float height;

	public HScreenDimension(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
