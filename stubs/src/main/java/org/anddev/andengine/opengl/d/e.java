// Stand-in for the game engine's font: a typeface at a size, used to measure text.
package org.anddev.andengine.opengl.d;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.a.a_2;

public class e {
	private final Paint paint = new Paint();

	public e(final a_2 texture, final Typeface typeface, final float size, final boolean antialias, final int color) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antialias);
		paint.setColor(color);
	}

	public float measure(final String text) {
		return paint.measureText(text);
	}

	public float getLineHeight() {
		return paint.getFontSpacing();
	}
}
