// Stand-in for the game engine's screen orientation.
package org.anddev.andengine.e.a;

public enum a_2 {
	LANDSCAPE
}
