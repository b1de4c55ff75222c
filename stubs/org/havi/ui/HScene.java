package org.havi.ui;

import java.awt.Container;

/**
 * Stand-in for the set-top box's HAVi API: the container an application draws in, shown in a
 * window by HSceneFactory.
 */
public class HScene extends Container {

	private static final long serialVersionUID = 1L;

	private final HSceneTemplate sceneTemplate = new HSceneTemplate();

	public HSceneTemplate getSceneTemplate() {
		return sceneTemplate;
	}
}
