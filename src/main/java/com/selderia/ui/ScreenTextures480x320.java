/*
 * Loads every BaseTextures region with atlas sizes for the 480x320 layout as soon as the object is
 * constructed. Each c.a call passes a directory string before a group of loaders, so the
 * background loads after the backgrounds path and the rest after the tiles path; moving a loader
 * across a c.a call changes which path precedes it.
 */
package com.selderia.ui;

import android.content.Context;

import org.anddev.andengine.e.b_2;
import org.anddev.andengine.opengl.a.b.c;

public class ScreenTextures480x320 extends BaseTextures {
    public ScreenTextures480x320(Context context, b_2 engine) {
        super(context, engine);
        loadTextures();
    }

    private void loadTextures() {
        c.a("gfx/480x320/backgrounds/");
        loadBackground(512, 512);

        c.a("gfx/480x320/tiles/");
        loadSingleMarker(128, 32);
        loadChip1Mini(32, 32);
        loadChip5Mini(32, 32);
        loadChip25Mini(32, 32);
        loadChip100Mini(32, 32);
        loadWinningMarker(256, 64);
        loadChipXMarker(64, 64);
        loadChallengeMarker(32, 32);
        loadKessel(512, 512);
        loadTapToContinue(256, 32);
        loadSequence(512, 64);
        loadRebetButton(64, 64);
    }
}
