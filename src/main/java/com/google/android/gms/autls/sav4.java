package com.google.android.gms.autls;

import android.widget.TextView;

/**
 * Stored grid layouts for levels 301 to 400. None are stored for this range, so every level answers
 * false and the caller generates its layout.
 */
public class sav4
{

  public static boolean load_words_level(int level_word, TextView[] word_tv, String[] word, int[][] word_pos)
  {
    // Leaves all arrays untouched; false sends the caller to generation.
    return false;
  }
}
