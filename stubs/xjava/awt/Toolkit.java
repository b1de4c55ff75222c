package xjava.awt;

import java.awt.Image;

/**
 * Stand-in for the set-top box's toolkit: hands the file name in the working directory to AWT's
 * toolkit, which, as on the box, loads the image in the background.
 */
public class Toolkit {

	private static final Toolkit defaultToolkit = new Toolkit();

	public static Toolkit getDefaultToolkit() {
		return defaultToolkit;
	}

	public Image getImage(String filename) {
		return java.awt.Toolkit.getDefaultToolkit().createImage(filename);
	}
}
