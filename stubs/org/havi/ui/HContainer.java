package org.havi.ui;

import java.awt.Container;

/**
 * Stand-in for the set-top box's HAVi API: a plain AWT container.
 */
public class HContainer extends Container {

	private static final long serialVersionUID = 1L;
}
