// Stand-in for the game engine's touch area.
package org.anddev.andengine.f.a;

public interface a_2 {
	/** Whether the scene point lies in the area. */
	boolean a(float x, float y);

	float m();

	float n();

	/** Offered a touch that lies in the area; true takes it. */
	boolean a(org.anddev.andengine.d.a.a_2 touchEvent, float localX, float localY);
}
