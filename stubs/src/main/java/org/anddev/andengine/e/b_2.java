// Stand-in for the game engine (not rebuilt here: it renders nothing). It runs the frame loop on
// the main looper and hands touches from the surface to the scene.
package org.anddev.andengine.e;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.d.a.a_2;
import org.anddev.andengine.e.a.d;
import org.anddev.andengine.f.a.f;

public class b_2 {
	private static final long FRAME_MILLIS = 16;

	private final d options;
	private final org.anddev.andengine.opengl.a.c textureManager = new org.anddev.andengine.opengl.a.c();
	private final org.anddev.andengine.opengl.d.c fontManager = new org.anddev.andengine.opengl.d.c();
	/**
	 * The stub runs frames on the main thread, so scene updates never overlap UI callbacks;
	 * AndEngine's engine instead runs updates on its own update thread and renders with OpenGL.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private f scene;
	private boolean running;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			final long now = SystemClock.uptimeMillis();
			if (scene != null) {
				scene.update((now - lastFrame) / 1000f);
			}
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public b_2(final d options) {
		this.options = options;
	}

	public org.anddev.andengine.opengl.a.c g() {
		return textureManager;
	}

	public org.anddev.andengine.opengl.d.c h() {
		return fontManager;
	}

	public d getOptions() {
		return options;
	}

	public f getScene() {
		return scene;
	}

	public void setScene(final f scene) {
		this.scene = scene;
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	/** Maps surface pixels to camera units and offers the touch to the scene. */
	public boolean onTouch(final MotionEvent event, final int surfaceWidth, final int surfaceHeight) {
		if (scene == null) {
			return false;
		}
		final org.anddev.andengine.e.b.a_2 camera = options.getCamera();
		final float scaleX = surfaceWidth > 0 ? camera.getWidth() / surfaceWidth : 1;
		final float scaleY = surfaceHeight > 0 ? camera.getHeight() / surfaceHeight : 1;
		return scene.onTouch(new a_2(event.getActionMasked(), camera.getX() + event.getX() * scaleX,
				camera.getY() + event.getY() * scaleY));
	}
}
