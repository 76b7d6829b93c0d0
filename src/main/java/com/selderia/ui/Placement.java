/*
 * Records a chip's position, index and value. The constructor lowers posY by one chipSize, so
 * ScreenConfig must be set up first. Example: at high resolution, posY 300 becomes 300 − 112 =
 * 188.
 */
package com.selderia.ui;

import com.selderia.table.ScreenConfig;

public class Placement {
    public float posX;
    public float posY;
    public int index;
    public int value;
    public double ratio;

    public Placement(float posX, float posY, int index, int value) {
        this.posX = posX;
        this.posY = posY - ScreenConfig.chipSize;
        this.index = index;
        this.value = value;
    }

    @Override
    public String toString() {
        String str = "\nValue: " + value;
        str = "\n********************" + str;
        return str;
    }
}
