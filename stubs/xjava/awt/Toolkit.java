package xjava.awt;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the set-top box's toolkit: reads an image file from the working directory, fully
 * loaded, so that its size is known at once.
 */
public class Toolkit {

	private static final Toolkit defaultToolkit = new Toolkit();

	public static Toolkit getDefaultToolkit() {
		return defaultToolkit;
	}

	public Image getImage(String filename) {
		try {
			return ImageIO.read(new File(filename));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
