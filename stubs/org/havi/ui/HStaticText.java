package org.havi.ui;

/**
 * Stand-in for the set-top box's HAVi API: a component that shows text. HText holds the text.
 */
public class HStaticText extends HVisible {

	private static final long serialVersionUID = 1L;
}
