package org.havi.ui;

/**
 * Stand-in for the set-top box's HAVi API: a place as a fraction of the screen.
 */
public class HScreenPoint {

	public float x;
	public float y;

	public HScreenPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
