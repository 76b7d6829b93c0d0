// Stand-in for the game engine's font factory: loads the typeface from the assets.
package org.anddev.andengine.opengl.d;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.a.a_2;

public final class b {
	private static String assetBasePath = "";

	private b() {
	}

	public static void a(final String basePath) {
		assetBasePath = basePath;
	}

	public static e a(final a_2 texture, final Context context, final String asset, final float size,
			final boolean antialias, final int color) {
		return new e(texture, Typeface.createFromAsset(context.getAssets(), assetBasePath + asset), size,
				antialias, color);
	}
}
