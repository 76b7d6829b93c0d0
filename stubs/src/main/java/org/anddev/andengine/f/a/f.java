// Stand-in for the game engine's scene: layers, touch areas, a touch listener and update handlers.
package org.anddev.andengine.f.a;

import org.anddev.andengine.f.d.c;

import java.util.ArrayList;
import java.util.List;

public class f {
	private final c[] layers;
	private final List<a_2> touchAreas = new ArrayList<a_2>();
	private final List<org.anddev.andengine.e.c.b> updateHandlers = new ArrayList<org.anddev.andengine.e.c.b>();
	private boolean lastRegisteredFirst;
	private boolean backgroundEnabled = true;
	private b touchListener;

	public f(final int layerCount) {
		layers = new c[layerCount];
		for (int i = 0; i < layerCount; i++) {
			layers[i] = new c();
		}
	}

	/**
	 * Only stores the flag, which nothing here reads, whereas the engine's scene stops drawing its
	 * background when it is off.
	 */
	public void c(final boolean enabled) {
		backgroundEnabled = enabled;
	}

	public c a(final int index) {
		return layers[index];
	}

	/** The top layer. */
	public c a() {
		return layers[layers.length - 1];
	}

	/** The bottom layer. */
	public c b() {
		return layers[0];
	}

	public void a(final a_2 touchArea) {
		touchAreas.add(touchArea);
	}

	/** From now on, touch areas are offered last registered first. */
	public void c() {
		lastRegisteredFirst = true;
	}

	public void a(final b listener) {
		touchListener = listener;
	}

	public void a(final org.anddev.andengine.e.c.b handler) {
		updateHandlers.add(handler);
	}

	public void update(final float secondsElapsed) {
		for (final c layer : layers) {
			layer.update(secondsElapsed);
		}
		for (int i = 0; i < updateHandlers.size(); i++) {
			updateHandlers.get(i).a(secondsElapsed);
		}
	}

	public boolean onTouch(final org.anddev.andengine.d.a.a_2 event) {
		final int count = touchAreas.size();
		for (int i = 0; i < count; i++) {
			final a_2 area = touchAreas.get(lastRegisteredFirst ? count - 1 - i : i);
			if (area.a(event.b(), event.c())
					&& area.a(event, event.b() - area.m(), event.c() - area.n())) {
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, event);
	}
}
