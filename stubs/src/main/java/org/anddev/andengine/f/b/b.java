// Stand-in for the game engine's animated sprite: steps through the frames of a tiled region by
// their durations.
package org.anddev.andengine.f.b;

import org.anddev.andengine.opengl.a.b.d;

import java.util.Arrays;

public class b extends c {
	private final int frameCount;
	private int tileIndex;
	private boolean running;
	private long[] durations;
	private int firstTile;
	private int lastTile;
	private int loopsLeft;
	private a_2 listener;
	private float elapsedMillis;

	public b(final float x, final float y, final d region) {
		super(x, y, region);
		frameCount = region.getTileCount();
	}

	public b(final float x, final float y, final float width, final float height, final d region) {
		super(x, y, width, height, region);
		frameCount = region.getTileCount();
	}

	public void a(final int tileIndex) {
		this.tileIndex = tileIndex;
	}

	public int getTileIndex() {
		return tileIndex;
	}

	/** Loops over every frame, each shown for the given time. */
	public void a(final long frameMillis) {
		final long[] all = new long[frameCount];
		Arrays.fill(all, frameMillis);
		a(all, 0, frameCount - 1, true);
	}

	public void a(final long[] frameMillis, final int first, final int last, final boolean loop) {
		a(frameMillis, first, last, loop ? -1 : 0, null);
	}

	/** loopCount -1 loops for ever, n plays n more times after the first; the listener is told at the end. */
	public void a(final long[] frameMillis, final int first, final int last, final int loopCount,
			final a_2 listener) {
		durations = frameMillis;
		firstTile = first;
		lastTile = last;
		loopsLeft = loopCount;
		this.listener = listener;
		tileIndex = first;
		elapsedMillis = 0;
		running = true;
	}

	public void b_() {
		running = false;
	}

	public boolean a() {
		return running;
	}

	@Override
	protected void a(final float secondsElapsed) {
		if (!running) {
			return;
		}
		elapsedMillis += secondsElapsed * 1000;
		while (elapsedMillis >= durations[tileIndex - firstTile]) {
			elapsedMillis -= durations[tileIndex - firstTile];
			if (tileIndex < lastTile) {
				tileIndex++;
			} else if (loopsLeft != 0) {
				if (loopsLeft > 0) {
					loopsLeft--;
				}
				tileIndex = firstTile;
			} else {
				running = false;
				if (listener != null) {
					listener.a(this);
				}
				return;
			}
		}
	}
}
