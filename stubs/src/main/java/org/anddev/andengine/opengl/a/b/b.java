// Stand-in for the game engine's texture region: a rectangle of a texture atlas.
package org.anddev.andengine.opengl.a.b;

import org.anddev.andengine.opengl.a.a_2;

public class b {
	protected final a_2 texture;
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;

	public b(final a_2 texture, final int x, final int y, final int width, final int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public b clone() {
		return new b(texture, x, y, width, height);
	}
}
