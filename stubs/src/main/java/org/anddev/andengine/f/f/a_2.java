// Stand-in for the game engine's rectangle.
package org.anddev.andengine.f.f;

public class a_2 extends b {
	public a_2(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
