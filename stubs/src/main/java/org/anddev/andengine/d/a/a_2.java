// Stand-in for the game engine's touch event (the engine is not rebuilt here).
package org.anddev.andengine.d.a;

/** A touch in camera units: action 0 down, 1 up, 2 move. */
public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int e() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
