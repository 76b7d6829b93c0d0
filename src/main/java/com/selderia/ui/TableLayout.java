/*
 * Creates every table sprite from the texture regions, positions it from ScreenConfig and attaches
 * it to a scene layer, all from the constructor. ScreenConfig must already be initialised and the
 * board's fieldMarkers array allocated. Where many sprites use one image, each gets its own clone
 * of the region. Other code reaches the sprites through the public fields; for example, BetHistory
 * writes to historyTiles.
 */
package com.selderia.ui;

import com.selderia.game.board.Board;
import com.selderia.table.ScreenConfig;

import org.anddev.andengine.f.a.f;
import org.anddev.andengine.f.b.b;
import org.anddev.andengine.f.b.c;

/**
 * Builds the table sprites and attaches them to the scene. Every sprite except wheel gets
 * a(false) at creation.
 */
public class TableLayout {
    public b wheel;
    public b winningMarker;
    public c tapToContinue;
    /**
     * Holds only the last field marker created; all of them are kept in game.fieldMarkers.
     */
    public b fieldMarker;
    public c[] chipXMarkers = new c[4];
    public b[] historyTiles = new b[20];
    public c[] moveMarkers = new c[20];
    public c rebetButton;

    private BaseTextures textures;
    private f scene;
    private Board game;

    /**
     * Builds at once, so every texture region read here must already be loaded.
     */
    public TableLayout(BaseTextures textures, f scene, Board game) {
        this.textures = textures;
        this.scene = scene;
        this.game = game;

        buildLayout();
    }

    private void buildLayout() {
        int idx;

        for (idx = 0; idx < this.game.fieldMarkers.length; idx++) {
            fieldMarker = new b(0f, 0f, textures.singleMarkerRegion.clone());
            fieldMarker.a(false);
            // The board owns fieldMarkers. Its length decides how many tiles are made here.
            this.game.fieldMarkers[idx] = fieldMarker;
            scene.b().a(fieldMarker);
        }

        for (idx = 0; idx < chipXMarkers.length; idx++) {
            chipXMarkers[idx] = new c(0f, 0f, this.textures.xMarkerRegion.clone());

            // Example at high resolution: 799 − 300 − 15 = 484 for idx 0, then +75 per marker,
            // giving 484, 559, 634 and 709. At low resolution the markers start at 269 and step by
            // 50.
            float posX = (ScreenConfig.maxX - (ScreenConfig.scale * (180 + 20)) - (10 * ScreenConfig.scale))
                    + (idx * 50 * ScreenConfig.scale);
            chipXMarkers[idx].e(posX, (ScreenConfig.maxY
                    - (chipXMarkers[idx].d() + (5 * ScreenConfig.scale))));

            chipXMarkers[idx].a(false);
            scene.a().a(chipXMarkers[idx]);
        }

        for (idx = 0; idx < historyTiles.length; idx++) {
            // Tiles run left to right at textSize spacing, so the 20 tiles span 20 * 40 = 800 px
            // at high resolution and 20 * 24 = 480 px at low. Example y at high resolution: 480 −
            // 90 − 40 = 350.
            historyTiles[idx] = new b((ScreenConfig.textSize * idx),
                    (ScreenConfig.maxY - ScreenConfig.margin - ScreenConfig.textSize),
                    ScreenConfig.textSize, ScreenConfig.textSize,
                    this.textures.sequenceRegion.clone());
            historyTiles[idx].a(false);
            scene.a(1).a(historyTiles[idx]);
        }

        this.buildMoveMarkers();

        // 75 at high resolution and 50 at low; the wheel and the winning marker both use this
        // size.
        float kesselSize = 50 * ScreenConfig.scale;

        this.buildWheel(kesselSize);
        this.buildWinningMarker(kesselSize);
        this.buildTapToContinue();
        this.buildRebetButton();
    }

    private void buildWheel(float kesselSize) {
        wheel = new b(0f, 0f, kesselSize, kesselSize, textures.kesselRegion);
        // y centres the wheel inside the bottom margin strip. Example at high resolution: 480 − 90
        // + (90 − 75) / 2 = 397.5.
        wheel
                .e((5 * ScreenConfig.scale),
                        (ScreenConfig.maxY - ScreenConfig.margin + (ScreenConfig.margin - kesselSize) / 2));
        wheel.a(38);

        this.scene.b().a(wheel);
    }

    private void buildMoveMarkers() {
        for (int idx = 0; idx < moveMarkers.length; idx++) {
            // Move markers share the historyTiles x positions but sit at y 0.
            moveMarkers[idx] = new c((ScreenConfig.textSize * idx),
                    0, ScreenConfig.textSize, ScreenConfig.textSize,
                    this.textures.challengeMarkerRegion.clone());
            moveMarkers[idx].a(false);
            scene.a(1).a(moveMarkers[idx]);
        }
    }

    private void buildWinningMarker(float kesselSize) {
        winningMarker = new b(100f, 100f,
                kesselSize, kesselSize, textures.winningMarkerRegion);

        winningMarker.a(false);
        scene.b().a(winningMarker);
    }

    private void buildTapToContinue() {
        tapToContinue = new c(0f,
                0f, textures.tapToContinueRegion);
        tapToContinue.e(
                (ScreenConfig.width - tapToContinue.c()) / 2,
                (ScreenConfig.maxY - ScreenConfig.margin - tapToContinue.d()));
        tapToContinue.a(false);
        scene.b().a(tapToContinue);
    }

    private void buildRebetButton() {
        // The button sits 60 * scale from the left and above maxY, e.g. (90, 390) at high
        // resolution and (60, 260) at low.
        rebetButton = new c((60 * ScreenConfig.scale),
                (ScreenConfig.maxY - (60 * ScreenConfig.scale)),
                this.textures.rebetButtonRegion);
        rebetButton.a(false);
        rebetButton.b(true);
        scene.b().a(rebetButton);
    }
}
