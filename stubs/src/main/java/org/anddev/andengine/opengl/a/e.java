// Stand-in for the game engine's texture options.
package org.anddev.andengine.opengl.a;

public class e {
	/** Bilinear filtering with premultiplied alpha. */
	public static final e b = new e();

	private e() {
	}
}
