// Stand-in for the game engine's render surface: an empty view that hands its touches to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.e.b_2;

public class RenderSurfaceView extends View {
	private b_2 engine;

	public RenderSurfaceView(final Context context) {
		super(context);
	}

	public void setRenderer(final b_2 engine) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		return engine != null && engine.onTouch(event, getWidth(), getHeight());
	}
}
