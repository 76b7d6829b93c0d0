// Stand-in for the game engine's changeable text: its size is the text measured with its font.
package org.anddev.andengine.f.e;

import org.anddev.andengine.opengl.d.e;

public class a_2 extends org.anddev.andengine.f.f.b {
	private final e font;
	private String text;

	public a_2(final float x, final float y, final e font, final String text, final int maxLength) {
		super(x, y, 0, 0);
		this.font = font;
		a(text);
	}

	public void a(final String text) {
		this.text = text;
		width = font.measure(text);
		height = font.getLineHeight();
	}

	public String getText() {
		return text;
	}

	/** The text's width. */
	public float e() {
		return width;
	}
}
