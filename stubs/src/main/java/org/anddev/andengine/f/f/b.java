// Stand-in for the game engine's shape: position, size and visibility; nothing is drawn.
package org.anddev.andengine.f.f;

public abstract class b implements org.anddev.andengine.f.a.a_2 {
	private float x;
	private float y;
	protected float width;
	protected float height;
	private boolean visible = true;
	private boolean ignoreUpdate;

	protected b(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public boolean k() {
		return visible;
	}

	public void b(final boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	public void e(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public float m() {
		return x;
	}

	public float n() {
		return y;
	}

	public float c() {
		return width;
	}

	public float d() {
		return height;
	}

	public final void update(final float secondsElapsed) {
		if (!ignoreUpdate) {
			a(secondsElapsed);
		}
	}

	/** Called every frame. */
	protected void a(final float secondsElapsed) {
	}

	/**
	 * Tests the unrotated, unscaled box from x, y, whereas the engine's shapes test their
	 * transformed outline.
	 */
	@Override
	public boolean a(final float pointX, final float pointY) {
		return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
	}

	@Override
	public boolean a(final org.anddev.andengine.d.a.a_2 touchEvent, final float localX, final float localY) {
		return false;
	}
}
