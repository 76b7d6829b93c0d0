// Stand-in for the game engine's animation listener: told when a non-looping animation ends.
package org.anddev.andengine.f.b;

public interface a_2 {
	void a(b sprite);
}
