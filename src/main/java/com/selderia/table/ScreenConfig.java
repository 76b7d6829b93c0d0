/*
 * Holds the screen metrics as static fields, filled by useHighResolution for 800x480 or
 * useLowResolution for 480x320. Until one of them runs, every field is zero, so it must be called
 * before TableLayout, Placement or BalanceDisplay read these values.
 */
package com.selderia.table;

public final class ScreenConfig {
    public static int width;
    public static int height;
    public static int maxX;
    public static int maxY;
    public static float scale;
    public static float ratio;
    public static int cellSize;
    public static float strokeWidth;
    public static float borderWidth;
    public static int chipSize;
    public static float margin;
    public static int textSize;

    public static void useHighResolution() {
        width = 800;
        height = 480;
        maxX = width - 1;
        maxY = height;
        scale = 1.5f;
        ratio = 1.66f;
        cellSize = 59;
        strokeWidth = 4f;
        borderWidth = 3.5f;
        // Example: 75 * 1.5 = 112.5, and the int cast truncates it to 112.
        chipSize = (int) (75 * scale);
        margin = 60 * scale;
        textSize = 40;
    }

    public static void useLowResolution() {
        width = 480;
        height = 320;
        maxX = width - 1;
        maxY = height;

        scale = 1.0f;
        ratio = 1f;
        cellSize = 52;
        strokeWidth = 2f;
        borderWidth = 2f;
        chipSize = 75;
        margin = 60;
        textSize = 24;
    }
}
