package com.google.android.gms.autls;

import android.widget.TextView;

/**
 * Stored grid layouts for levels 1 to 100. None are stored for this range, so every level answers
 * false and the caller generates its layout.
 */
public class sav1
{

  public static boolean load_words_level1(int level_word, TextView[] word_tv, String[] word, int[][] word_pos)
  {
    // Writes nothing into word_tv, word or word_pos for any level_word.
    return false;
  }
}
