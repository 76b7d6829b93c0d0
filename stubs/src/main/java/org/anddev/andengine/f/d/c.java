// Stand-in for the game engine's layer: the entities it holds are updated every frame.
package org.anddev.andengine.f.d;

import org.anddev.andengine.f.f.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final List<b> entities = new ArrayList<b>();

	public void a(final b entity) {
		entities.add(entity);
	}

	public List<b> getEntities() {
		return entities;
	}

	public void update(final float secondsElapsed) {
		for (int i = 0; i < entities.size(); i++) {
			entities.get(i).update(secondsElapsed);
		}
	}
}
