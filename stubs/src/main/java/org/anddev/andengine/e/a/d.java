// Stand-in for the game engine's options: orientation, resolution policy and camera.
package org.anddev.andengine.e.a;

import org.anddev.andengine.e.a.a.c;

public class d {
	private final c resolutionPolicy;
	private final org.anddev.andengine.e.b.a_2 camera;
	private final b renderOptions = new b();

	/**
	 * Drops fullscreen and orientation, which the engine's own options keep.
	 */
	public d(final boolean fullscreen, final a_2 orientation, final c resolutionPolicy,
			final org.anddev.andengine.e.b.a_2 camera) {
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	public b b() {
		return renderOptions;
	}

	public c getResolutionPolicy() {
		return resolutionPolicy;
	}

	public org.anddev.andengine.e.b.a_2 getCamera() {
		return camera;
	}
}
