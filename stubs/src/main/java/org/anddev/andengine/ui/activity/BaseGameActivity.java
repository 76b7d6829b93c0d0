// Stand-in for the game engine's activity: creates the engine and content view, loads resources
// and the scene on the first resume, and runs the engine while resumed.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.anddev.andengine.e.b_2;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity {
	public b_2 a;
	public RenderSurfaceView b_3;
	private boolean loaded;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a = h();
		f();
	}

	/** Sets the content view holding the render surface. */
	protected abstract void f();

	/** Layout of the render surface, sized by the resolution policy. */
	protected FrameLayout.LayoutParams g() {
		return a.getOptions().getResolutionPolicy().layoutParams();
	}

	public abstract b_2 h();

	public abstract void i();

	public abstract org.anddev.andengine.f.a.f j();

	public abstract void k();

	@Override
	protected void onResume() {
		super.onResume();
		if (!loaded) {
			loaded = true;
			i();
			a.setScene(j());
			k();
		}
		a.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a.stop();
	}
}
