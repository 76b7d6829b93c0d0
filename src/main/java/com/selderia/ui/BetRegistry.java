/*
 * Keeps four chip sprite lists and rebuilds a matching active list for each from the sprites whose
 * k() is true. countActive and enableAll read only the active lists, so their results reflect the
 * last filterActive call, not the sprites' current state. disableAll takes that snapshot first and
 * then calls a(false) on every chip, so a later enableAll calls a(true) on exactly the snapshotted
 * chips.
 */
package com.selderia.ui;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.f.b.c;

/**
 * Each chip list holds every chip sprite of one value. The matching active list holds those whose
 * k() was true at the last filterActive call.
 */
public class BetRegistry {
    public List<c> ones = new ArrayList<c>();
    public List<c> fives = new ArrayList<c>();
    public List<c> twentyFives = new ArrayList<c>();
    public List<c> hundreds = new ArrayList<c>();

    public List<c> activeOnes = new ArrayList<c>();
    public List<c> activeFives = new ArrayList<c>();
    public List<c> activeTwentyFives = new ArrayList<c>();
    public List<c> activeHundreds = new ArrayList<c>();

    private void addIfVisible(c sprite, List<c> container) {
        if (sprite.k()) {
            container.add(sprite);
        }
    }

    /**
     * Clearing first keeps repeated calls from adding a sprite twice.
     */
    public void filterActive() {
        activeOnes.clear();
        activeFives.clear();
        activeTwentyFives.clear();
        activeHundreds.clear();

        for (c sprite : ones) {
            addIfVisible(sprite, activeOnes);
        }

        for (c sprite : fives) {
            addIfVisible(sprite, activeFives);
        }

        for (c sprite : twentyFives) {
            addIfVisible(sprite, activeTwentyFives);
        }

        for (c sprite : hundreds) {
            addIfVisible(sprite, activeHundreds);
        }
    }

    /**
     * Example: 3 ones, 0 fives, 2 twenty-fives and 1 hundred give 6. The result is 0 before any
     * filterActive call.
     */
    public int countActive() {
        return (activeOnes.size()
                + activeFives.size()
                + activeTwentyFives.size()
                + activeHundreds.size());
    }

    public void enableAll() {
        for (c sprite : activeOnes) {
            sprite.a(true);
        }

        for (c sprite : activeFives) {
            sprite.a(true);
        }

        for (c sprite : activeTwentyFives) {
            sprite.a(true);
        }

        for (c sprite : activeHundreds) {
            sprite.a(true);
        }
    }

    public void disableAll() {
        // filterActive runs before the a(false) loop, so the active lists capture k() as it was
        // before disabling.
        filterActive();

        for (c sprite : ones) {
            sprite.a(false);
        }

        for (c sprite : fives) {
            sprite.a(false);
        }

        for (c sprite : twentyFives) {
            sprite.a(false);
        }

        for (c sprite : hundreds) {
            sprite.a(false);
        }
    }
}
