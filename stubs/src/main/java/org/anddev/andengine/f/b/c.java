// Stand-in for the game engine's sprite: a shape showing a texture region, sized by it by default.
package org.anddev.andengine.f.b;

public class c extends org.anddev.andengine.f.f.b {
	private final org.anddev.andengine.opengl.a.b.b region;

	public c(final float x, final float y, final org.anddev.andengine.opengl.a.b.b region) {
		this(x, y, region.getWidth(), region.getHeight(), region);
	}

	public c(final float x, final float y, final float width, final float height,
			final org.anddev.andengine.opengl.a.b.b region) {
		super(x, y, width, height);
		this.region = region;
	}

	public org.anddev.andengine.opengl.a.b.b getRegion() {
		return region;
	}
}
