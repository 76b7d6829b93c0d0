// Stand-in for the game engine's texture manager: keeps the textures it was given to load.
package org.anddev.andengine.opengl.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
	private final List<a_2> textures = new ArrayList<a_2>();

	public void a(final a_2... loaded) {
		Collections.addAll(textures, loaded);
	}

	public List<a_2> getTextures() {
		return textures;
	}
}
