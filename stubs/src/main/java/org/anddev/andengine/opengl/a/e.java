// Stand-in for the game engine's texture options.
package org.anddev.andengine.opengl.a;

public class e {
	/** Bilinear filtering with premultiplied alpha. */
	public static final e b = new e(true, true);

	private final boolean bilinear;
	private final boolean premultiplyAlpha;

	private e(final boolean bilinear, final boolean premultiplyAlpha) {
		this.bilinear = bilinear;
		this.premultiplyAlpha = premultiplyAlpha;
	}
}
