package org.havi.ui;

/**
 * Stand-in for the set-top box's HAVi API: the screen's graphics plane.
 */
public class HGraphicsDevice {
}
