// Stand-in for the game engine's texture atlas: only its size is kept, nothing is uploaded.
package org.anddev.andengine.opengl.a;

public class a_2 {
	private final int width;
	private final int height;

	public a_2(final int width, final int height, final e options) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
