/*
 * Loads every BaseTextures region with atlas sizes for the 800x480 layout at construction, in the
 * same order as the 480x320 set. Most atlases are larger, for example 64 by 64 for each chip
 * instead of 32 by 32. The c.a directory string set before each group goes with the loaders that
 * follow it.
 */
package com.selderia.ui;

import android.content.Context;

import org.anddev.andengine.e.b_2;
import org.anddev.andengine.opengl.a.b.c;

public class ScreenTextures800x480 extends BaseTextures {
    public ScreenTextures800x480(Context context, b_2 engine) {
        super(context, engine);
        loadTextures();
    }

    private void loadTextures() {
        c.a("gfx/800x480/backgrounds/");
        loadBackground(1024, 512);

        c.a("gfx/800x480/tiles/");
        loadSingleMarker(128, 64);
        loadChip1Mini(64, 64);
        loadChip5Mini(64, 64);
        loadChip25Mini(64, 64);
        loadChip100Mini(64, 64);
        loadWinningMarker(512, 128);
        loadChipXMarker(128, 128);
        loadChallengeMarker(64, 64);
        loadKessel(512, 1024);
        loadTapToContinue(512, 32);
        loadSequence(1024, 128);
        loadRebetButton(128, 128);
    }

}
