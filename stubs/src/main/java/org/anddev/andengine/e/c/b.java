// Stand-in for the game engine's update handler: called once a frame with the seconds elapsed.
package org.anddev.andengine.e.c;

public interface b {
	void a(float secondsElapsed);
}
