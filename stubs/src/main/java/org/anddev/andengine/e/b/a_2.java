// Stand-in for the game engine's camera: the visible part of the scene, in camera units.
package org.anddev.andengine.e.b;

public class a_2 {
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public a_2(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
