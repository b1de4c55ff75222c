package org.havi.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Stand-in for the set-top box's HAVi API: a text component, drawn by its text layout manager.
 * It has one state, so the state passed with the text is not kept.
 */
public class HText extends HStaticText {

	private static final long serialVersionUID = 1L;

	private String textContent;

	private final HTextLayoutManager textLayoutManager;

	public HText(String text) {
		this(text, new HDefaultTextLayoutManager());
	}

	public HText(String text, int x, int y, int width, int height, Font font,
	        Color foreground, Color background, HTextLayoutManager tlm) {
		this(text, tlm);
		setBounds(x, y, width, height);
		setFont(font);
		setForeground(foreground);
		setBackground(background);
	}

	private HText(String text, HTextLayoutManager tlm) {
		textContent = text;
		textLayoutManager = tlm;
	}

	public void setTextContent(String text, int state) {
		textContent = text;
		repaint();
	}

	public String getTextContent(int state) {
		return textContent;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		textLayoutManager.render(textContent, g, this);
	}
}
