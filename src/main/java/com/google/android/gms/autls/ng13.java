package com.google.android.gms.autls;

/**
 * Levels 1-27 of game 1: the ng811 board with its own word array.
 */
public class ng13 extends ng811 {

    public ng13() {
        // This range starts at level 1, and wordArrayId supplies its words.
        firstLevel = 1;
        wordArrayId = R.array.arr13;
    }
}
