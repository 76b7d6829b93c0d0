// Stand-in for the ad service's banner view: an empty view. There is no ad server, so every
// resume tells the listener that no ad was found.
package com.mobfox.sdk;

import android.content.Context;
import android.view.View;

public class MobFoxView extends View {
	private BannerListener listener;
	private boolean paused = true;

	public MobFoxView(final Context context, final String publisherId, final Mode mode,
			final boolean includeLocation, final boolean animate) {
		super(context);
	}

	public void setBannerListener(final BannerListener listener) {
		this.listener = listener;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
		if (listener != null) {
			listener.noAdFound();
		}
	}
}
