// Stand-in for the game engine's render options; nothing is rendered, the flag is only kept.
package org.anddev.andengine.e.a;

public class b {
	private boolean vertexBufferObjectsDisabled;

	public void a() {
		vertexBufferObjectsDisabled = true;
	}
}
