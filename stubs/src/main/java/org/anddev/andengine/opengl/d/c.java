// Stand-in for the game engine's font manager: keeps the fonts it was given to load.
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
	private final List<e> fonts = new ArrayList<e>();

	public void a(final e... loaded) {
		Collections.addAll(fonts, loaded);
	}
}
