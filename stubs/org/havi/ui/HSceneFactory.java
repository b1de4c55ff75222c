package org.havi.ui;

import java.awt.Dimension;
import java.awt.Frame;

/**
 * Stand-in for the set-top box's HAVi API: each full-screen scene is a 720x576 container shown in
 * a window of its own.
 */
public class HSceneFactory {

	private static final HSceneFactory instance = new HSceneFactory();

	public static HSceneFactory getInstance() {
		return instance;
	}

	public HScene getFullScreenScene(HGraphicsDevice device) {
		HScene scene = new HScene();
		scene.setPreferredSize(new Dimension(720, 576));
		Frame frame = new Frame();
		frame.add(scene);
		frame.pack();
		frame.setVisible(true);
		return scene;
	}

	public void dispose(HScene scene) {
		((Frame) scene.getParent()).dispose();
	}
}
