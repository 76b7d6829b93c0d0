// Stand-in for the game engine's scene touch listener: gets the touches no touch area took.
package org.anddev.andengine.f.a;

public interface b {
	boolean a(f scene, org.anddev.andengine.d.a.a_2 touchEvent);
}
