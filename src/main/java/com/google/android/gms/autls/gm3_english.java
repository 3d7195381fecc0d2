package com.google.android.gms.autls;

/**
 * Game 3, levels 1-54: the ng811 board with English words and filler letters and game 3's own
 * level and group keys.
 */
public class gm3_english extends ng811 {

    public gm3_english() {
        firstLevel = 1;
        wordArrayId = R.array.eng3;
        levelKeyId = R.string.Level_g3_;
        groupKeyId = R.string.Grbopen_g3_;
        gameNumber = 3;
        // Empty cells take English capitals to match the English words of eng3.
        fillerLetters = vsr.eng_let;
    }
}
