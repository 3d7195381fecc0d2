package com.google.android.gms.autls;

/**
 * Levels 28-63 of game 1: the ng811 board with its own word array.
 */
public class ng47 extends ng811 {

    public ng47() {
        // This range starts at level 28, right after ng13's 1-27.
        firstLevel = 28;
        wordArrayId = R.array.arr47;
    }
}
