/*
 * Reads each word array the way the game screens do: one leading entry, then a fixed-size block
 * per level holding a title and word slots, with unused slots at the end left empty. The first
 * test checks each array's length, the order of words and their letters. The second runs the
 * stored-layout loaders sav5 and sav1_g2 on fresh TextViews and checks that every word's letters
 * sit on distinct cells at the positions the loader records.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every level of every word array, as the game screens and stored-layout loaders read them. */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {
  Context ctx = RuntimeEnvironment.getApplication();

  /** Words of one level, dashes removed, slots 1..count (null after the last). */
  String[] words(int array, int size, int first, int level) {
    String[] a = ctx.getResources().getStringArray(array);
    // The level's block starts at 1 + (level - first) * size; for arr47, level 30 starts at 1 + 2
    // * 11 = 23.
    int start = 1 + (level - first) * size;
    // 13 slots cover the largest block size, and slot 0 and any slots after the last word stay
    // null.
    String[] w = new String[13];
    for (int k = 1; k < size && !a[start + k].isEmpty(); k++) w[k] = a[start + k].replace("-", "");
    return w;
  }

  @Test
  public void everyLevelIsWholeAndEveryWordFitsItsBoard() {
    // The arrays below run in parallel by index i: block size, first and last level, and board
    // width.
    int[] arrays = {R.array.arr13, R.array.arr47, R.array.arr8910, R.array.eng3, R.array.g1214, R.array.g1520, R.array.hidgam1};
    int[] size = {11, 11, 11, 11, 13, 13, 13};
    int[] first = {1, 28, 64, 1, 100, 127, 1};
    int[] last = {27, 63, 99, 54, 126, 423, 54};
    int[] width = {8, 8, 8, 8, 9, 10, 9};
    for (int i = 0; i < arrays.length; i++) {
      String[] a = ctx.getResources().getStringArray(arrays[i]);
      // arr13, for example, must have 1 + 27 * 11 = 298 entries.
      assertEquals("array " + i, 1 + (last[i] - first[i] + 1) * size[i], a.length);
      for (int level = first[i]; level <= last[i]; level++) {
        String at = "array " + i + " level " + level;
        int start = 1 + (level - first[i]) * size[i];
        assertFalse(at + " title", a[start].isEmpty());
        assertFalse(at + " first word", a[start + 1].isEmpty());
        boolean ended = false;
        for (int k = 1; k < size[i]; k++) {
          String w = a[start + k].replace("-", "");
          // Once an empty slot is seen, any later word in the block fails the check.
          if (w.isEmpty()) { ended = true; continue; }
          assertFalse(at + " word after the empty entry", ended);
          assertTrue(at + " " + w + " too long", w.length() <= width[i]);
          // eng3 words must be capitals A to Z; the other arrays accept any letters.
          assertTrue(at + " " + w + " not one letter a cell",
              arrays[i] == R.array.eng3 ? w.matches("[A-Z]+") : w.chars().allMatch(Character::isLetter));
        }
      }
    }
  }

  @Test
  public void storedLayoutsPlaceEachWordOnItsOwnCells() {
    // g1520 levels 401 to 423 use a 10 by 10 board of 100 cells, and hidgam1 uses a 9 by 9 board
    // of 81 cells.
    for (int level = 401; level <= 423; level++)
      check(level, 100, words(R.array.g1520, 13, 127, level), true);
    for (int level = 1; level <= 54; level++)
      check(level, 81, words(R.array.hidgam1, 13, 1, level), false);
  }

  void check(int level, int cellCount, String[] w, boolean sav5Level) {
    String at = (sav5Level ? "g1520 " : "hidgam1 ") + level;
    TextView[] cells = new TextView[cellCount + 1]; // cell 0 stays null: a write there throws
    for (int i = 1; i <= cellCount; i++) cells[i] = new TextView(ctx);
    // The loader fills this zeroed 13 by 12 table with one row of cell numbers per word.
    int[][] pos = new int[13][12];
    assertTrue(at + " has no stored layout", sav5Level ? sav5.load_words_level(level, cells, w, pos)
        : sav1_g2.load_words_level_g2_1(level, cells, w, pos));
    for (int k = 1; k < 13 && w[k] != null; k++) {
      java.util.Set<Integer> own = new java.util.HashSet<>();
      for (int j = 0; j < w[k].length(); j++) {
        // A position must name a real cell from 1 to cellCount; 0 would mean that the letter was
        // never placed.
        assertTrue(at + " word " + k + " letter " + j + " has no cell", pos[k][j] >= 1 && pos[k][j] <= cellCount);
        assertTrue(at + " word " + k + " cell repeats", own.add(pos[k][j]));
        assertEquals(at + " word " + k, String.valueOf(w[k].charAt(j)), cells[pos[k][j]].getText().toString());
      }
      // The entry just after the last letter must stay 0, so no extra position was written.
      assertEquals(at + " word " + k + " shorter than its row", 0, pos[k][w[k].length()]);
    }
  }
}
