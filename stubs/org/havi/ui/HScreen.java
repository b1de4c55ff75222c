package org.havi.ui;

/**
 * Stand-in for the set-top box's HAVi API: the one screen, with its one graphics device.
 */
public class HScreen {

	private static final HScreen defaultHScreen = new HScreen();

	private final HGraphicsDevice defaultHGraphicsDevice = new HGraphicsDevice();

	public static HScreen getDefaultHScreen() {
		return defaultHScreen;
	}

	public HGraphicsDevice getDefaultHGraphicsDevice() {
		return defaultHGraphicsDevice;
	}
}
