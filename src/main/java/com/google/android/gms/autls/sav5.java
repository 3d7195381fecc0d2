/*
 * Writes the letters of up to twelve words into text views for one of the level numbers 401 to
 * 423. load_words_level picks the branch for the level and calls set_nword once per word, passing
 * that word's list of view indices. set_nword stores the indices in the word's row of word_pos and
 * then puts one letter into each listed view. word_pos is shared state: a zero argument leaves the
 * earlier entry in place, so what a row holds after a call depends on what it held before. An
 * unknown level changes nothing and returns false.
 */
package com.google.android.gms.autls;

import android.widget.TextView;

/**
 * Holds only static methods and no fields. Callers pass in all the views, words and position rows
 * to be changed, and nothing carries over between calls except what is written into those arrays.
 */
public class sav5
{
 
  // Non-zero indices replace the word's cell positions; each letter of the word is then shown in its cell.
  public static void set_nword(TextView[] word_tv, String word, int[] word_pos, int ind0, int ind1, int ind2, int ind3,  int ind4, int ind5, int ind6, int ind7,  int ind8, int ind9)
  {
    // Each of the ten slots is updated only when its argument is non-zero, so zero means "no cell"
    // and index 0 of word_tv can never be set through these arguments. Example: the arguments 2,
    // 3, 4, 5 followed by six zeros give word_pos[0..3] = 2, 3, 4, 5 and leave word_pos[4..9] as
    // they were. The row must be long enough for the highest slot that gets a non-zero value.
    if(ind0 != 0) { word_pos[0] = ind0; };  
    if(ind1 != 0) { word_pos[1] = ind1; };  
    if(ind2 != 0) { word_pos[2] = ind2; };  
    if(ind3 != 0) { word_pos[3] = ind3; }; 
    if(ind4 != 0) { word_pos[4] = ind4; }; 
    if(ind5 != 0) { word_pos[5] = ind5; }; 
    if(ind6 != 0) { word_pos[6] = ind6; }; 
    if(ind7 != 0) { word_pos[7] = ind7; }; 
    if(ind8 != 0) { word_pos[8] = ind8; }; 
    // No call in load_words_level passes a non-zero tenth index, and the longest lists there have
    // nine cells, so those calls never change this slot.
    if(ind9 != 0) { word_pos[9] = ind9; };

    // The loop runs over the letters of word, not over the non-zero arguments. A word shorter than
    // its index list leaves the extra cells untouched, and a longer word uses slots kept from
    // before. A word longer than the row throws ArrayIndexOutOfBoundsException, and a null word
    // throws NullPointerException. Each letter becomes a one-character string that replaces the
    // view's whole text. If two words share a cell, the letter from the later call is the one left
    // showing. An empty word writes no text, but its row is still updated.
    for(int i = 0; i < word.length(); i++) { word_tv[word_pos[i]].setText(Character.toString(word.charAt(i)));  };
 
  };

  /**
   * Uses word[1] through word[n] and word_pos[1] through word_pos[n], where n is 9 to 12 depending
   * on the level. Index 0 of both arrays is never read here, and both arrays need at least n+1
   * entries. word_tv must be longer than the highest cell index of the chosen level, which ranges
   * from 79 to 99. The boolean tells the caller whether level_word matched a branch.
   */
  public static boolean load_words_level(int level_word, TextView[] word_tv, String[] word, int[][] word_pos)
  {
    // The levels are tested one after another and only the matching branch runs. Every value from
    // 401 to 423 has a branch, and any other level_word reaches the final else without touching an
    // array or view.
    if(level_word == 401)
    {
      // Level 401 places twelve words, and its highest cell is 87. Each cell list in this level
      // steps by a constant 1, 9, 10 or 11 in one direction; here 2, 3, 4, 5 steps by +1.
      set_nword(word_tv,word[ 1],word_pos[ 1], 2, 3, 4, 5, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 10, 19, 28, 37, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 81, 82, 83, 84, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 33, 24, 15, 6, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 55, 45, 35, 25, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 87, 76, 65, 54, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 9, 18, 27, 36, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 86, 75, 64, 53, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 50, 40, 30, 20, 0, 0, 0, 0,0,0);
      // Only three non-zero indices are given, so word_pos[10][3] keeps the value it had before
      // this call. The first three letters of word[10] go to views 68, 57 and 46, stepping by -11.
      set_nword(word_tv,word[10],word_pos[10], 68, 57, 46, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 61, 51, 41, 31, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 71, 72, 73, 74, 0, 0, 0, 0,0,0);
    } else
    if(level_word == 402)
    {
      // Level 402 places twelve words, with highest cell 88. word[12] below gives eight cells, 81
      // down to 18 in steps of -9, which fill word_pos[12][0..7].
      set_nword(word_tv,word[ 1],word_pos[ 1], 41, 31, 21, 11, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 71, 62, 53, 44, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 82, 83, 84, 85, 86, 87, 88, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 59, 49, 39, 29, 19, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 1, 12, 23, 34, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 4, 15, 26, 37, 48, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 38, 47, 56, 65, 74, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 50, 40, 30, 20, 10, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 75, 76, 77, 78, 79, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 5, 6, 7, 8, 9, 0, 0, 0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 68, 57, 46, 35, 24, 13, 2, 0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 81, 72, 63, 54, 45, 36, 27, 18,0,0);
    } else
    if(level_word == 403)
    {
      // Level 403 has only nine words, so word[10] to word[12] and their rows are left alone. Its
      // highest cell is 87, and word[8] steps by +11 from 1 to 78 over eight cells.
      set_nword(word_tv,word[ 1],word_pos[ 1], 69, 59, 49, 39, 29, 19, 9, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 50, 40, 30, 20, 10, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 76, 65, 54, 43, 32, 21, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 35, 26, 17, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 68, 58, 48, 38, 28, 18, 8, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 51, 42, 33, 24, 15, 6, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 31, 22, 13, 4, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 1, 12, 23, 34, 45, 56, 67, 78,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 81, 82, 83, 84, 85, 86, 87, 0,0,0);
    } else
    if(level_word == 404)
    {
      // Level 404 places ten words, with highest cell 98. This first list has nine cells, 89 down
      // to 9 by -10, as many as any call here gives, and fills word_pos[1][0..8].
      set_nword(word_tv,word[ 1],word_pos[ 1], 89, 79, 69, 59, 49, 39, 29, 19,9,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 13, 24, 35, 46, 57, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 98, 88, 78, 68, 58, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 52, 43, 34, 25, 16, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 81, 82, 83, 84, 85, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 72, 63, 54, 45, 36, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 86, 75, 64, 53, 42, 31, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 4, 15, 26, 37, 48, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 41, 32, 23, 14, 5, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 60, 50, 40, 30, 20, 0, 0, 0,0,0);
    } else
    if(level_word == 405)
    {
      // Level 405 places eleven words. Its highest cell is 91, reached by word[9] at 91, 82, 73,
      // 64, 55 (step -9).
      set_nword(word_tv,word[ 1],word_pos[ 1], 48, 38, 28, 18, 8, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 42, 33, 24, 15, 6, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 49, 39, 29, 19, 9, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 1, 2, 3, 4, 5, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 11, 12, 13, 14, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 21, 32, 43, 54, 65, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 57, 68, 79, 90, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 62, 53, 44, 35, 26, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 91, 82, 73, 64, 55, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 47, 37, 27, 17, 7, 0, 0, 0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 83, 84, 85, 86, 87, 88, 0, 0,0,0);
    } else

    if(level_word == 406)
    {
      // Level 406 places twelve words, with highest cell 80. word[1] and word[8] give three cells
      // each (5 to 7 and 8 to 10), so slots 3 onward of those rows keep their earlier values.
      set_nword(word_tv,word[ 1],word_pos[ 1], 5, 6, 7, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 71, 62, 53, 44, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 61, 51, 41, 31, 21, 11, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 4, 15, 26, 37, 48, 0, 0,0,0, 0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 50, 40, 30, 20, 0, 0, 0,0,0, 0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 63, 54, 45, 36, 27, 18, 0,0,0, 0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 74, 65, 56, 47, 38, 0, 0, 0,0,0 );
      set_nword(word_tv,word[ 8],word_pos[ 8], 8, 9, 10, 0, 0, 0, 0,0,0, 0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 1, 12, 23, 34, 0, 0,0,0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 2, 13, 24, 35, 46, 57, 68, 0,0, 0);
      set_nword(word_tv,word[11],word_pos[11], 75, 76, 77, 78, 79, 80, 0, 0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 49, 39, 29, 19, 0, 0, 0, 0,0,0);
    } else
    if(level_word == 407)
    {
      // Level 407 places ten words, with highest cell 97. word[2] and word[7] list eight cells
      // each: 19 up to 89 by +10, and 80 down to 10 by -10.
      set_nword(word_tv,word[ 1],word_pos[ 1], 61, 52, 43, 34, 25, 16, 7, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 19, 29, 39, 49, 59, 69, 79, 89,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 48, 37, 26, 15, 4, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 2, 13, 24, 35, 46, 57, 68, 0, 0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 81, 82, 83, 84, 85, 86, 87, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 91, 92, 93, 94, 95, 96, 97, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 80, 70, 60, 50, 40, 30, 20, 10,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 66, 55, 44, 33, 22, 11, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 41, 32, 23, 14, 5, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 72, 63, 54, 45, 36, 27, 18, 9,0,0);
    } else 
    if(level_word == 408)
    {
      // Level 408 places twelve words. Its highest cell is 92, from word[6], which runs from 38 up
      // to 92 by +9.
      set_nword(word_tv,word[ 1],word_pos[ 1], 5, 6, 7, 8, 9, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 59, 49, 39, 29, 19, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 80, 70, 60, 50, 40, 30, 20, 10,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 1, 12, 23, 34, 45, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 81, 72, 63, 54, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 38, 47, 56, 65, 74, 83, 92, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 48, 37, 26, 15, 4, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 55, 64, 73, 82, 91, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 16, 17, 18, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10],  2, 13, 24, 35, 46, 0, 0, 0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 66, 67, 68, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 62, 52, 42, 32, 22, 0, 0, 0,0,0);
    } else
    if(level_word == 409)
    {
      // Level 409 places ten words, and its highest cell of 79 is the lowest top index of any
      // level here. word[2] takes 21, 12, 3, stepping by -9.
      set_nword(word_tv,word[ 1],word_pos[ 1],  7,  8,  9, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 21, 12, 3, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 73, 63, 53, 43, 33, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 31, 22, 13, 4, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 39, 28, 17, 6, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 24, 35, 46, 57, 68, 79, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 48, 37, 26, 15, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 41, 32, 23, 14, 5, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 54, 44, 34, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 10, 20, 30, 40, 50, 60, 70, 0,0,0);
    } else
    if(level_word == 410)
    {
      // Level 410 places ten words and needs word_tv to reach index 99, which is the last of
      // word[10]'s eight cells, 92 to 99.
      set_nword(word_tv,word[ 1],word_pos[ 1], 41, 31, 21, 11, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 3, 14, 25, 36, 47, 58, 69, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 5, 16, 27, 38, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 4, 15, 26, 37, 48, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 46, 55, 64, 73, 82, 91, 0, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 83, 84, 85, 86, 87, 88, 89, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 49, 39, 29, 19, 9, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 71, 62, 53, 44, 35, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 90, 80, 70, 60, 50, 40, 30, 20,10,0);
      set_nword(word_tv,word[10],word_pos[10], 92, 93, 94, 95, 96, 97, 98, 99,0,0);
      
    } else
     if(level_word == 411)
    {   
      // Level 411 places ten words, with highest cell 96. Several lists have only three cells,
      // such as word[6] at 64, 73, 82 (step +9).
      set_nword(word_tv,word[ 1],word_pos[ 1], 60, 50, 40, 30, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 2],word_pos[ 2], 18, 28, 38, 48, 58, 68, 78, 0,0,0);
      set_nword(word_tv,word[ 3],word_pos[ 3], 85, 74, 63, 52, 41, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 4],word_pos[ 4], 2, 13, 24, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 5],word_pos[ 5], 96, 86, 76, 66, 56, 46, 36, 0,0,0);
      set_nword(word_tv,word[ 6],word_pos[ 6], 64, 73, 82, 0, 0,  0, 0, 0,0,0);
      set_nword(word_tv,word[ 7],word_pos[ 7], 4, 15, 26, 37, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 8],word_pos[ 8], 91, 92, 93, 94, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[ 9],word_pos[ 9], 43, 44, 45, 0, 0, 0, 0, 0,0,0);
      set_nword(word_tv,word[10],word_pos[10],  5, 14, 23, 0, 0, 0,  0, 0,0,0);
      
    } else
    if(level_word == 412)
    {
      // Level 412 places twelve words, with highest cell 85. word[2] runs from 63 to 70 by +1 over
      // eight cells.
      set_nword(word_tv,word[1],word_pos[1], 4,13,22,31,0,0,0,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 63,64,65,66,67,68,69,70,0,0);
      set_nword(word_tv,word[3],word_pos[3], 6, 15, 24, 33,0,0,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4],  34, 23, 12,0,0,0,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 81, 82, 83, 84, 85,0,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 72, 62, 52, 42, 32,0,0,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 39,29,19,9,0,0,0,0,0,0);
      set_nword(word_tv,word[8],word_pos[8], 50, 40, 30, 20, 10,0,0,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 8,17,26,35,44,53,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 58, 47, 36, 25, 14, 3,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 73,74,75,76,77,78,79,0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 49,38,27,16,5,0,0,0,0,0);
      
    } else
    if(level_word == 413)
    {
      // Level 413 places eleven words. Its highest cell is 92, from word[5], which runs from 92
      // down to 32 by -10.
      set_nword(word_tv,word[1],word_pos[1], 33,24,15,6,0,0,0,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 31, 22, 13,4,0,0,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3],  7,18,29,0,0,0,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 60,49,38,27,16,5,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 92,82,72,62,52,42,32,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 73, 74, 75, 76, 77,78,79,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 3, 14, 25, 36,47,58,69,80,0,0);
      set_nword(word_tv,word[8],word_pos[8], 53, 44, 35,26,17,8,0,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 1,11,21,0,0,0,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 63, 64,65,66,67,0,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 50,40,30,20,10,0,0,0,0,0);
      
    } else 
    if(level_word == 414)
    {
      // Level 414 places ten words. Its highest cell is 92, from word[10] at 65, 74, 83, 92 (step
      // +9).
      set_nword(word_tv,word[1],word_pos[1],  67, 57, 47, 37,27,0,0,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 3,4,5,6,7,0,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3], 69,59,49,39,29,19,9,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 2, 13, 24, 35,46,0,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 1,12,23,34,45,56,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 61, 52, 43,0,0,0,0,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 84, 85, 86, 87, 88, 0,0,0,0,0);
      set_nword(word_tv,word[8],word_pos[8], 51,41,31,21,0,0,0,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 11, 22, 33,44,0,0,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 65,74,83,92,0,0,0,0,0,0);
      
    } else
    if(level_word == 415)
    {
      // Level 415 places twelve words, with highest cell 91. word[1] runs from 2 to 52 by +10 over
      // six cells, so word_pos[1][6..9] are left as before.
      set_nword(word_tv,word[1],word_pos[1], 2,12,22,32,42,52,0,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 60,50,40,30,20,10,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3], 91,82,73,64,55,46,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 71,62,53,44,35,0,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 5,16,27,38,49,0,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 74, 75, 76, 77, 78,79,80,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 3, 14, 25, 36,47,58,0,0,0,0);
      set_nword(word_tv,word[8],word_pos[8], 61, 51, 41, 31,21,11,1,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 81,72,63,54,45,0,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 65,66,67,68,69,70,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 83, 84, 85, 86, 87, 88, 89, 0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 4,15,26,37,48,59,0,0,0,0);
      
    } else 
    if(level_word == 416)
    {
      // Level 416 places twelve words, with highest cell 97. word[6] and word[7] have eight cells
      // each: 80 down to 10 by -10, and 83 to 90 by +1.
      set_nword(word_tv,word[1],word_pos[1], 3,14,25,36,47,58,69,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 59,48,37,26,15,4,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3], 61,51,41,31,21,11,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 49,39,29,19,9,0,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 45,34,23,12,1,0,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 80,70,60,50,40,30,20,10,0,0);
      set_nword(word_tv,word[7],word_pos[7], 83, 84, 85, 86, 87, 88, 89, 90, 0,0);
      set_nword(word_tv,word[8],word_pos[8], 91, 92, 93, 94, 95, 96, 97, 0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 5,6,7,8,0,0,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 46,55,64,73,82,0,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 81,72,63,54,0,0,0,0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 71,62,53,44,35,0,0,0,0,0);
      
    } else
    if(level_word == 417)
    {
      // Level 417 places twelve words, with highest cell 86. word[12] has the shortest list: 28,
      // 19, 10, stepping by -9.
      set_nword(word_tv,word[1],word_pos[1],  80, 70, 60, 50, 40, 30, 20,0,0,0);
      set_nword(word_tv,word[2],word_pos[2], 44, 53, 62, 71, 0,0,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3], 5,6,7,8,9,0,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 48,37,26,15,4,0,0,0,0,0);
      set_nword(word_tv,word[5],word_pos[5], 52,42,32,22,12,0,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 47,36,25,14,3,0,0,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 81,72,63,54,45,0,0,0,0,0);
      set_nword(word_tv,word[8],word_pos[8], 73, 74, 75, 76, 77,78,79,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 2, 13, 24, 35,46,57,68,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 41,31,21,11,1,0,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 82, 83, 84, 85, 86, 0,0,0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 28,19,10,0,0,0,0,0,0,0);
      
    } else 
    if(level_word == 418)
    {
      // Level 418 places twelve words. Its highest cell is 87, from word[4] at 87, 78, 69, 60
      // (step -9).
      set_nword(word_tv,word[1],word_pos[1],  37, 38, 39, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2], 9, 18,27,0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[3],word_pos[3],  50, 59, 68, 77, 86, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[4],word_pos[4], 87, 78,69,60, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5],  15, 16, 17, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[6],word_pos[6], 82, 72,62,52, 42,32,22, 0, 0, 0);
      set_nword(word_tv,word[7],word_pos[7], 3, 14, 25, 36, 47, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[8],word_pos[8], 4, 5, 6, 7, 8, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[9],word_pos[9], 41,31,21, 11, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 2, 13, 24, 35,46,57,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 67,56,45,34,23,12,1,0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 10,20,30,0,0,0,0,0,0,0);
      
    } else
    if(level_word == 419)
    {
      // Level 419 places twelve words. Its highest cell is 91, from word[7], which runs from 91
      // down to 55 by -9.
      set_nword(word_tv,word[1],word_pos[1], 2,13,24,35, 46, 57, 0, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2], 66, 67,68,69,70, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[3],word_pos[3], 81,72,63,54, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[4],word_pos[4], 83, 74, 65, 56, 47, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5],  45, 34, 23, 12, 1, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[6],word_pos[6], 75, 76, 77, 78, 79, 80, 0, 0, 0, 0);
      set_nword(word_tv,word[7],word_pos[7], 91, 82,73,64, 55, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[8],word_pos[8], 6, 7, 8, 9, 10, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[9],word_pos[9], 31, 41, 51, 61, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 60,50,40,30,20,0,0,0,0,0);
      set_nword(word_tv,word[11],word_pos[11], 49,38,27,16,5,0,0,0,0,0);
      set_nword(word_tv,word[12],word_pos[12], 52, 42, 32, 22, 0, 0, 0, 0, 0, 0);
      
    } else 
    if(level_word == 420)
    {
      // Level 420 places twelve words. Its highest cell is 95, from word[6] at 91 to 95. Most
      // lists here have four cells; word[1] steps by -11 from 40 to 7.
      set_nword(word_tv,word[1],word_pos[1], 40, 29, 18, 7, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2],42, 32, 22, 12, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[3],word_pos[3],38, 27, 16, 5, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[4],word_pos[4], 66, 67, 68, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5], 57, 48, 39, 30, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[6],word_pos[6], 91, 92, 93, 94, 95, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[7],word_pos[7], 84, 85, 86, 87, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[8],word_pos[8], 80, 70, 60, 50, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[9],word_pos[9], 37, 28, 19, 10, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 35, 24, 13, 2, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[11],word_pos[11], 54,44,34,0,0,0,0,0,0,0);
      set_nword(word_tv,word[12],word_pos[12],73, 64, 55, 46, 0, 0, 0, 0, 0, 0);
      
    } else 
    if(level_word == 421)
    {
      // Level 421 places eleven words and reaches index 99 with word[1], which runs from 93 to 99
      // by +1.
      set_nword(word_tv,word[1],word_pos[1], 93, 94, 95, 96, 97, 98, 99, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2], 84, 85, 86, 87, 88, 89, 90, 0, 0, 0);
      set_nword(word_tv,word[3],word_pos[3], 92, 83, 74, 65, 56, 47, 38, 0, 0, 0);
      set_nword(word_tv,word[4],word_pos[4], 51,41,31,21,11,1, 0, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5], 68,57,46,35,24,13,2, 0, 0, 0);
      set_nword(word_tv,word[6],word_pos[6], 61,52,43,34,25,16,7, 0, 0, 0);
      set_nword(word_tv,word[7],word_pos[7], 48,37,26,15,4, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[8],word_pos[8], 9, 18, 27, 36, 45, 54, 63, 72, 0, 0);
      set_nword(word_tv,word[9],word_pos[9], 66, 55,44,33,22, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 10, 20, 30, 40, 50, 60, 70, 0, 0, 0);
      set_nword(word_tv,word[11],word_pos[11], 79, 69, 59, 49, 39, 29, 19, 0, 0, 0);
      
    } else 
    if(level_word == 422)
    {
      // Level 422 places twelve words, with highest cell 97. word[11] lists eight cells, 20 up to
      // 90 by +10.
      set_nword(word_tv,word[1],word_pos[1], 31, 21, 11, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2], 22, 13, 4, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[3],word_pos[3], 17, 26, 35, 44, 53, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[4],word_pos[4], 91, 92, 93, 94, 95, 96, 97, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5], 81, 82, 83, 84, 85, 86, 0, 0, 0, 0);
      set_nword(word_tv,word[6],word_pos[6], 5,6,7,8,9,0,0,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 56,45,34,23,12,1,0,0,0,0);
      set_nword(word_tv,word[8],word_pos[8], 75, 65, 55, 0, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[9],word_pos[9], 46, 37, 28, 19, 10, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[10],word_pos[10], 74, 63, 52, 41, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[11],word_pos[11], 20, 30, 40, 50, 60, 70, 80, 90, 0, 0);
      set_nword(word_tv,word[12],word_pos[12], 3, 14, 25, 36, 47, 58, 0, 0, 0, 0);
      
    } else
    if(level_word == 423)
    {
      // Level 423 places eleven words. Its highest cell is 99, from word[9], which runs from 99
      // down to 59 by -10.
      set_nword(word_tv,word[1],word_pos[1], 74, 65, 56, 47, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[2],word_pos[2], 33,44,55,66,0,0,0,0,0,0);
      set_nword(word_tv,word[3],word_pos[3], 7,8,9,10,0,0,0,0,0,0);
      set_nword(word_tv,word[4],word_pos[4], 72, 63, 54, 45, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[5],word_pos[5], 16,27,38,49,0,0,0,0,0,0);
      set_nword(word_tv,word[6],word_pos[6], 78,68,58,48,0,0,0,0,0,0);
      set_nword(word_tv,word[7],word_pos[7], 81, 82, 83, 84, 85, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[8],word_pos[8], 51,41,31,21,11,1,0,0,0,0);
      set_nword(word_tv,word[9],word_pos[9], 99,89,79,69,59,0,0,0,0,0);
      set_nword(word_tv,word[10],word_pos[10], 35, 24, 13, 2, 0, 0, 0, 0, 0, 0);
      set_nword(word_tv,word[11],word_pos[11], 32,23,14,5,0,0,0,0,0,0);
      
    } else
    { return false; };       

    // Reached after a stored level has been placed. The words are already written to
    // word_tv before either return.
    return true;

  }; //load_words_level
};
