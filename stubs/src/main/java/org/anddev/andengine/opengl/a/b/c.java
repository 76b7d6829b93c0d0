// Stand-in for the game engine's texture region factory: a region takes its size from the PNG
// asset, which must fit the atlas.
package org.anddev.andengine.opengl.a.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.a.a_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only the PNG's bounds to size a region and never adds the image to the atlas, unlike
 * AndEngine, whose factory registers it with the texture for loading.
 */
public final class c {
	private static String assetBasePath = "";

	private c() {
	}

	public static void a(final String basePath) {
		assetBasePath = basePath;
	}

	public static b a(final a_2 texture, final Context context, final String asset, final int x, final int y) {
		final BitmapFactory.Options size = readSize(texture, context, asset, x, y);
		return new b(texture, x, y, size.outWidth, size.outHeight);
	}

	public static d a(final a_2 texture, final Context context, final String asset, final int x, final int y,
			final int columns, final int rows) {
		final BitmapFactory.Options size = readSize(texture, context, asset, x, y);
		return new d(texture, x, y, size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options readSize(final a_2 texture, final Context context, final String asset,
			final int x, final int y) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + asset)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset " + assetBasePath + asset, e);
		}
		if (options.outWidth <= 0 || x + options.outWidth > texture.getWidth()
				|| y + options.outHeight > texture.getHeight()) {
			throw new IllegalArgumentException(assetBasePath + asset + " does not fit its texture");
		}
		return options;
	}
}
