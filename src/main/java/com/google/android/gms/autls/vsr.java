package com.google.android.gms.autls;

/**
 * Filler letters for the empty cells of the word grids. extra_let is indexed by cell number (up
 * to 100 on the 10 x 10 board) and by the entries of shf_num; shf_num is shuffled in place by the
 * games and read through its first 24 slots. eng_let holds English capitals, same length as
 * extra_let, for game 3.
 */
public class vsr {

    // Arabic letters: the 28 letters of the alphabet once each in a fixed mixed order (entry n
    // is alphabet letter 13 x n mod 28), repeating along the array, so that no filler run reads in
    // alphabet order.
    static String[] extra_let = {
        "ا", "ص", "و", "س", "ن", "ر", "ل", "د", "ق", "ح", "غ", "ث", "ظ", "ب",
        "ض", "ي", "ش", "ه", "ز", "م", "ذ", "ك", "خ", "ف", "ج", "ع", "ت", "ط",
        "ا", "ص", "و", "س", "ن", "ر", "ل", "د", "ق", "ح", "غ", "ث", "ظ", "ب",
        "ض", "ي", "ش", "ه", "ز", "م", "ذ", "ك", "خ", "ف", "ج", "ع", "ت", "ط",
        "ا", "ص", "و", "س", "ن", "ر", "ل", "د", "ق", "ح", "غ", "ث", "ظ", "ب",
        "ض", "ي", "ش", "ه", "ز", "م", "ذ", "ك", "خ", "ف", "ج", "ع", "ت", "ط",
        "ا", "ص", "و", "س", "ن", "ر", "ل", "د", "ق", "ح", "غ", "ث", "ظ", "ب",
        "ض", "ي", "ش"
    };

    // Indices into extra_let, one for each of the 28 letters.
    static int[] shf_num = {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
        14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27
    };

    // English capitals; the 26 letters repeat along the array.
    static String[] eng_let = {
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "A", "B",
        "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "A", "B", "C", "D",
        "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
        "S", "T", "U", "V", "W", "X", "Y", "Z", "A", "B", "C", "D", "E", "F",
        "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
        "U", "V", "W"
    };
}
