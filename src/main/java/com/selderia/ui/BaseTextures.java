/*
 * Loads each table image into its own texture atlas and keeps the resulting regions in public
 * fields for sprite builders to use or clone. Every loader follows the same steps: create a fresh
 * atlas of the given size with option e.b, cut a region from the named asset at origin 0,0, then
 * pass the atlas to engine.g().a. Subclasses pick the atlas sizes and call c.a with a directory
 * string before calling the loaders.
 */
package com.selderia.ui;

import android.content.Context;

import org.anddev.andengine.e.b_2;
import org.anddev.andengine.opengl.a.a_2;
import org.anddev.andengine.opengl.a.b.b;
import org.anddev.andengine.opengl.a.b.c;
import org.anddev.andengine.opengl.a.b.d;
import org.anddev.andengine.opengl.a.e;

public class BaseTextures {
    public b backgroundRegion;
    public d kesselRegion;
    public d singleMarkerRegion;
    public b chip1Region;
    public b chip5Region;
    public b chip25Region;
    public b chip100Region;
    public b xMarkerRegion;
    public d winningMarkerRegion;
    public d sequenceRegion;
    public b challengeMarkerRegion;
    public b tapToContinueRegion;
    public b rebetButtonRegion;

    /**
     * Each loader replaces atlas, so after loading it refers only to the last atlas created.
     */
    private a_2 atlas;

    protected Context context;
    protected b_2 engine;

    /**
     * Stores context and engine without loading anything; every loader needs both, so subclasses
     * call the loaders after super returns.
     */
    public BaseTextures(Context context, b_2 engine) {
        this.context = context;
        this.engine = engine;
    }

    /**
     * width and height size the new atlas, not the image. The subclasses pass powers of two, such
     * as 512 by 64 here at low resolution.
     */
    protected void loadSequence(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        // The two trailing numbers, 19 and 2 here, appear only in the loaders whose fields have
        // type d (sequence, kessel and both field markers). The other loaders call c.a without
        // them and store a b region.
        this.sequenceRegion = c.a(atlas, this.context, "sequence.png",
                0, 0, 19, 2);

        this.engine.g().a(this.atlas);
    }

    protected void loadWinningMarker(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.winningMarkerRegion = c.a(atlas, this.context,
                "winning_field_marker.png", 0, 0, 4, 1);

        this.engine.g().a(this.atlas);
    }

    protected void loadKessel(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.kesselRegion = c.a(atlas, this.context, "kessel.png", 0, 0, 6, 7);

        this.engine.g().a(this.atlas);
    }

    protected void loadSingleMarker(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.singleMarkerRegion = c.a(atlas, this.context,
                "single_field_marker.png", 0, 0, 4, 1);

        this.engine.g().a(this.atlas);
    }

    protected void loadTapToContinue(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.tapToContinueRegion = c.a(atlas, this.context,
                "tap_to_continue.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadRebetButton(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.rebetButtonRegion = c.a(atlas, this.context,
                "rebet_button.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChallengeMarker(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.challengeMarkerRegion = c.a(atlas, this.context,
                "challenge_marker.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChipXMarker(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.xMarkerRegion = c.a(atlas, this.context,
                "chip_xmarker.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadBackground(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.backgroundRegion = c.a(atlas, this.context,
                "roulette_background.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChip100Mini(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.chip100Region = c.a(atlas, this.context,
                "chip100_mini.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChip25Mini(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.chip25Region = c.a(atlas, this.context,
                "chip25_mini.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChip5Mini(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.chip5Region = c.a(atlas, this.context,
                "chip5_mini.png", 0, 0);

        this.engine.g().a(this.atlas);
    }

    protected void loadChip1Mini(int width, int height) {
        this.atlas = new a_2(width, height, e.b);

        this.chip1Region = c.a(atlas, this.context,
                "chip1_mini.png", 0, 0);

        this.engine.g().a(this.atlas);
    }
}
