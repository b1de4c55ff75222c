package org.havi.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the set-top box's HAVi API: the preferences asked of a scene, by number. The
 * priority is not kept.
 */
public class HSceneTemplate {

	private final Map<Integer, Object> preferences = new HashMap<Integer, Object>();

	public void setPreference(int preference, Object object, int priority) {
		preferences.put(preference, object);
	}
}
