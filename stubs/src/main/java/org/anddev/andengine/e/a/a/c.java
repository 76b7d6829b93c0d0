// Stand-in for the game engine's resolution policy: the render surface gets this size in pixels.
package org.anddev.andengine.e.a.a;

import android.view.Gravity;
import android.widget.FrameLayout;

public class c {
	private final int width;
	private final int height;

	public c(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	public FrameLayout.LayoutParams layoutParams() {
		return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
	}
}
