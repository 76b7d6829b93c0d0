// Stand-in for the game engine's tiled texture region: a region cut into columns x rows frames.
package org.anddev.andengine.opengl.a.b;

import org.anddev.andengine.opengl.a.a_2;

public class d extends b {
	private final int columns;
	private final int rows;

	public d(final a_2 texture, final int x, final int y, final int width, final int height,
			final int columns, final int rows) {
		super(texture, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	public int getTileCount() {
		return columns * rows;
	}

	/** One frame's width. */
	@Override
	public int getWidth() {
		return width / columns;
	}

	/** One frame's height. */
	@Override
	public int getHeight() {
		return height / rows;
	}

	@Override
	public d clone() {
		return new d(texture, x, y, width, height, columns, rows);
	}
}
