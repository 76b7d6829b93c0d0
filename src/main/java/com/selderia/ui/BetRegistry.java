package com.selderia.ui;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.f.b.c;

/**
 * Each bet list holds every sprite of one kind. The matching active list holds those whose k() was
 * true at the last filterActive call.
 */
public class BetRegistry {
    public List<c> straightBets = new ArrayList<c>();
    public List<c> splitBets = new ArrayList<c>();
    public List<c> streetBets = new ArrayList<c>();
    public List<c> cornerBets = new ArrayList<c>();

    public List activeStraight = new ArrayList();
    public List activeSplit = new ArrayList();
    public List activeStreet = new ArrayList();
    public List activeCorner = new ArrayList();

    private void addIfVisible(c sprite, List container) {
        if (sprite.k()) {
            container.add(sprite);
        }
    }

    /**
     * Lists are rebuilt from scratch each call. A sprite listed twice in a source list appears
     * twice in its active list.
     */
    public void filterActive() {
        activeStraight.clear();
        activeSplit.clear();
        activeStreet.clear();
        activeCorner.clear();

        for (c sprite : (List<c>) straightBets) {
            addIfVisible(sprite, activeStraight);
        }

        for (c sprite : (List<c>) splitBets) {
            addIfVisible(sprite, activeSplit);
        }

        for (c sprite : (List<c>) streetBets) {
            addIfVisible(sprite, activeStreet);
        }

        for (c sprite : (List<c>) cornerBets) {
            addIfVisible(sprite, activeCorner);
        }
    }

    /**
     * Reflects only the last filterActive snapshot, not sprites changed since.
     */
    public int countActive() {
        return (activeStraight.size()
                + activeSplit.size()
                + activeStreet.size()
                + activeCorner.size());
    }

    /**
     * Only sprites captured by filterActive get a(true). After disableAll, this restores exactly
     * that earlier subset.
     */
    public void enableAll() {
        for (c sprite : (List<c>) activeStraight) {
            sprite.a(true);
        }

        for (c sprite : (List<c>) activeSplit) {
            sprite.a(true);
        }

        for (c sprite : (List<c>) activeStreet) {
            sprite.a(true);
        }

        for (c sprite : (List<c>) activeCorner) {
            sprite.a(true);
        }
    }

    public void disableAll() {
        // Must come before the loops so the snapshot is taken before every sprite receives
        // a(false).
        filterActive();

        for (c sprite : (List<c>) straightBets) {
            sprite.a(false);
        }

        for (c sprite : (List<c>) splitBets) {
            sprite.a(false);
        }

        for (c sprite : (List<c>) streetBets) {
            sprite.a(false);
        }

        for (c sprite : (List<c>) cornerBets) {
            sprite.a(false);
        }
    }
}
