package com.selderia.ui;

import com.selderia.game.board.Board;
import com.selderia.table.ScreenConfig;

import org.anddev.andengine.f.a.f;
import org.anddev.andengine.f.b.b;
import org.anddev.andengine.f.b.c;

/**
 * Builds the table sprites and attaches them to the scene. Every sprite except sideBox gets
 * a(false) at creation.
 */
public class TableLayout {
    public b sideBox;
    public b cornerBox;
    public c titleSprite;
    public b tileSprite;
    public c[] chipSprites = new c[4];
    /**
     * Twenty entries, matching BetHistory's limit of 20 results. BetHistory indexes this array by
     * history position.
     */
    public b[] numberTiles = new b[20];
    public c[] labelSprites = new c[20];
    public c cornerSprite;

    private BaseTextures textures;
    private f scene;
    private Board game;

    public TableLayout(BaseTextures textures, f scene, Board game) {
        this.textures = textures;
        this.scene = scene;
        this.game = game;

        buildLayout();
    }

    private void buildLayout() {
        int idx;

        for (idx = 0; idx < this.game.fieldMarkers.length; idx++) {
            tileSprite = new b(0f, 0f, textures.singleMarkerRegion.clone());
            tileSprite.a(false);
            // The board owns fieldMarkers. Its length decides how many tiles are made here.
            this.game.fieldMarkers[idx] = tileSprite;
            scene.b().a(tileSprite);
        }

        for (idx = 0; idx < chipSprites.length; idx++) {
            chipSprites[idx] = new c(0f, 0f, this.textures.xMarkerRegion.clone());

            // At 800x480: 799 - 300 - 15 = 484, then steps of 75 (484, 559, 634, 709). At 480x320:
            // 269, 319, 369, 419.
            float posX = (ScreenConfig.maxX - (ScreenConfig.scale * (180 + 20)) - (10 * ScreenConfig.scale))
                    + (idx * 50 * ScreenConfig.scale);
            chipSprites[idx].e(posX, (ScreenConfig.maxY
                    - (chipSprites[idx].d() + (5 * ScreenConfig.scale))));

            chipSprites[idx].a(false);
            scene.a().a(chipSprites[idx]);
        }

        for (idx = 0; idx < numberTiles.length; idx++) {
            // The last tile's x is 19 * textSize: 760 at 800x480, 456 at 480x320. Its y is 350 and
            // 236 respectively.
            numberTiles[idx] = new b((ScreenConfig.textSize * idx),
                    (ScreenConfig.maxY - ScreenConfig.margin - ScreenConfig.textSize),
                    ScreenConfig.textSize, ScreenConfig.textSize,
                    this.textures.sequenceRegion.clone());
            numberTiles[idx].a(false);
            scene.a(1).a(numberTiles[idx]);
        }

        this.buildLabels();

        // This is 75 at 800x480 and 50 at 480x320.
        float kesselSize = 50 * ScreenConfig.scale;

        this.buildSideBox(kesselSize);
        this.buildCornerBox(kesselSize);
        this.buildTitle();
        this.buildCornerSprite();
    }

    private void buildSideBox(float kesselSize) {
        sideBox = new b(0f, 0f, kesselSize, kesselSize, textures.kesselRegion);
        sideBox
                .e((5 * ScreenConfig.scale),
                        (ScreenConfig.maxY - ScreenConfig.margin + (ScreenConfig.margin - kesselSize) / 2));
        sideBox.a(38);

        this.scene.b().a(sideBox);
    }

    private void buildLabels() {
        for (int idx = 0; idx < labelSprites.length; idx++) {
            // Labels share the numberTiles x positions but sit at y 0.
            labelSprites[idx] = new c((ScreenConfig.textSize * idx),
                    0, ScreenConfig.textSize, ScreenConfig.textSize,
                    this.textures.challengeMarkerRegion.clone());
            labelSprites[idx].a(false);
            scene.a(1).a(labelSprites[idx]);
        }
    }

    private void buildCornerBox(float kesselSize) {
        // Fixed unscaled at 100, 100, unlike the other placements.
        cornerBox = new b(100f, 100f,
                kesselSize, kesselSize, textures.winningMarkerRegion);

        cornerBox.a(false);
        scene.b().a(cornerBox);
    }

    private void buildTitle() {
        titleSprite = new c(0f,
                0f, textures.tapToContinueRegion);
        titleSprite.e(
                (ScreenConfig.width - titleSprite.c()) / 2,
                (ScreenConfig.maxY - ScreenConfig.margin - titleSprite.d()));
        titleSprite.a(false);
        scene.b().a(titleSprite);
    }

    private void buildCornerSprite() {
        // Resolves to 90, 390 at 800x480 and 60, 260 at 480x320.
        cornerSprite = new c((60 * ScreenConfig.scale),
                (ScreenConfig.maxY - (60 * ScreenConfig.scale)),
                this.textures.rebetButtonRegion);
        cornerSprite.a(false);
        cornerSprite.b(true);
        scene.b().a(cornerSprite);
    }
}
