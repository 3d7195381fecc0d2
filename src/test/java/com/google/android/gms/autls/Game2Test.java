/*
 * Drives the gm2_hidwrd screen under Robolectric through a small set of static helpers. open
 * builds the screen for a level and consumes its hand-off to prc. idle advances the paused main
 * looper so the countdown and delayed posts run. touch and drag feed finger events at cell
 * centres. findAll solves a level from the screen's own wordCount, letterPositions, wordAnswers
 * and wordLetters, so each check follows whatever level data the screen loaded. ctx and prefs are
 * static so that Game3Test can reuse the helpers by static import after calling setUp.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Game 2 (gm2_hidwrd): tutorial, countdown, finding words by dragging, hints, wins, back. */
@RunWith(RobolectricTestRunner.class)
public class Game2Test {
  static Context ctx;
  static SharedPreferences prefs;

  @Before
  public void setUp() {
    ctx = RuntimeEnvironment.getApplication();
    // The preferences file is named by the same R.string.file resource, and mode 0 is private, so
    // the progress and help keys the screen writes can be read back here.
    prefs = ctx.getSharedPreferences(ctx.getString(R.string.file), 0);
    spl.InitSound(ctx);
  }

  /**
   * Puts the level number under the R.string.level extra and runs setup() through create, start
   * and resume. The assertion also removes the prc Intent from the started queue, so later
   * nextStarted calls see only what the screen itself starts.
   */
  static <T extends Activity> ActivityController<T> open(Class<T> c, int level) {
    Intent i = new Intent(ctx, c).putExtra(ctx.getString(R.string.level), level);
    ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
    // The package check hands off to prc once; the screen is driven behind it.
    assertEquals(prc.class.getName(), shadowOf(ac.get()).getNextStartedActivity().getComponent().getClassName());
    return ac;
  }

  /**
   * Runs every main-looper task due within the next ms of fake time; for example, idle(1000) moves
   * the countdown by one second in the first test.
   */
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

  /**
   * Resolves ids by resource name at run time, so numbered ids such as tv81, tvt3 or htvt1 can be
   * built in loops.
   */
  static TextView view(Activity a, String name) {
    return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
  }

  /** A finger event at the centre of cell n, given to the container holding the touch listener. */
  static void touch(Activity a, int action, int n) {
    TextView c = view(a, "tv" + n);
    int[] xy = new int[2];
    // The on-screen position plus half the width and height gives the cell's centre in screen
    // coordinates.
    c.getLocationOnScreen(xy);
    long t = SystemClock.uptimeMillis();
    MotionEvent e = MotionEvent.obtain(t, t, action, xy[0] + c.getWidth() / 2f, xy[1] + c.getHeight() / 2f, 0);
    a.findViewById(R.id.liner).dispatchTouchEvent(e);
    // The obtained event is returned to MotionEvent's pool once it has been dispatched.
    e.recycle();
  }

  /**
   * Sends DOWN on the first cell, MOVE on every cell including the first, then UP on the last;
   * drag(a, 5, 6, 7) gives DOWN 5, MOVE 5, 6, 7, UP 7. At least one cell is needed or cells[0]
   * throws.
   */
  static void drag(Activity a, int... cells) {
    touch(a, MotionEvent.ACTION_DOWN, cells[0]);
    for (int n : cells) touch(a, MotionEvent.ACTION_MOVE, n);
    touch(a, MotionEvent.ACTION_UP, cells[cells.length - 1]);
  }

  static int[] cells(int[] positions, String word) {
    // Position rows are longer than their words, so the row is cut to the word's length; a
    // four-letter word keeps only entries 0 to 3.
    return java.util.Arrays.copyOf(positions, word.length());
  }

  /**
   * Removes and returns the oldest started Intent not yet read, or null when there is none.
   */
  static Intent nextStarted(Activity a) { return shadowOf(a).getNextStartedActivity(); }

  /** Finds every word of the level by dragging across its stored cells. */
  static void findAll(gm2_hidwrd a) {
    // Words are numbered from 1 to wordCount inclusive.
    for (int w = 1; w <= a.wordCount; w++) {
      int[] c = cells(a.letterPositions[w], a.wordAnswers[w]);
      drag(a, c);
      // A solved word shows its letters in its tvt label and disables its first grid cell.
      assertEquals(a.wordLetters[w], view(a, "tvt" + w).getText().toString());
      assertFalse(view(a, "tv" + c[0]).isEnabled());
    }
  }

  @Test
  public void tutorialThenCountdownHidesWordsThenDraggedWordsFinishTheLevel() {
    gm2_hidwrd a = open(gm2_hidwrd.class, 1).get();
    Dialog help = ShadowDialog.getLatestDialog();
    assertTrue(help.isShowing());
    assertEquals(ctx.getString(R.string.hlptxt1), ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
    TextView count = a.findViewById(R.id.tvcount);
    View words = a.findViewById(R.id.lnwords);
    // Five seconds pass while the tutorial is open, yet the count still reads 15, so the countdown
    // waits for the dialog.
    idle(5000);
    assertEquals("15" + ctx.getString(R.string.sec), count.getText().toString());
    help.findViewById(R.id.bu_yes).performClick();
    assertFalse(help.isShowing());
    idle(1000);
    assertEquals("14" + ctx.getString(R.string.sec), count.getText().toString());
    assertEquals(View.VISIBLE, words.getVisibility());
    assertEquals(a.wordLetters[1], view(a, "htvt1").getText().toString());
    // While the word list is shown, the grid cells are hidden; tv81 is the last cell of the 9 by 9
    // board.
    assertEquals(View.INVISIBLE, view(a, "tv81").getVisibility());
    // Fifteen seconds after the dialog closes, the list is gone; two seconds later the grid
    // appears.
    idle(14000);
    assertEquals(View.GONE, words.getVisibility());
    idle(2000);
    assertEquals(View.VISIBLE, view(a, "tv81").getVisibility());
    findAll(a);
    idle(1000);
    // A value of 2 marks a level finished and 1 marks it unlocked.
    assertEquals(2, prefs.getInt("Level_g2_1", 0));
    assertEquals(1, prefs.getInt("Level_g2_2", 0));
    Dialog win = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.solved), ((TextView) win.findViewById(R.id.tv_text)).getText().toString());
    win.findViewById(R.id.bu_yes).performClick();
    idle(100);
    Intent next = nextStarted(a);
    assertEquals(la.class.getName(), next.getComponent().getClassName());
    // Game number 2 goes under lvkey and group 1 under level_val_str, since level 1 falls in group
    // (1 - 1) / 9 + 1.
    assertEquals(2, next.getIntExtra(ctx.getString(R.string.lvkey), 0));
    assertEquals(1, next.getIntExtra(ctx.getString(R.string.level_val_str), 0));
  }

  @Test
  public void wrongCellsAreRefusedAndDragsBacktrackAndKeepTheirDirection() {
    gm2_hidwrd a = open(gm2_hidwrd.class, 11).get();
    assertNull(ShadowDialog.getLatestDialog()); // no tutorial past level 1
    // Idling 17 s covers the 15 s countdown and the 2 s reveal, so the grid can be played.
    idle(17000);
    // The stored layout's filler cells hide the words: no two side by side in a row read on in
    // alphabet order.
    String abc = "ابتثجحخدذرزسشصضطظعغفقكلمنهوي";
    // The array has 82 slots so cells 1 to 81 index it directly.
    boolean[] used = new boolean[82];
    for (int w = 1; w <= a.wordCount; w++) for (int p : cells(a.letterPositions[w], a.wordAnswers[w])) used[p] = true;
    // Excluding n % 9 == 0 keeps n and n + 1 in the same 9-wide row; n = 9 is skipped because cell
    // 10 starts the next row.
    for (int n = 1; n < 81; n++)
      if (n % 9 != 0 && !used[n] && !used[n + 1])
        assertNotEquals(abc.indexOf(view(a, "tv" + n).getText().toString()) + 1, abc.indexOf(view(a, "tv" + (n + 1)).getText().toString()));
    // Word 3 of level 11 reads the same backwards: its letters on the right cells in the wrong
    // order are refused with the toast.
    String w3 = a.wordAnswers[3];
    // Because the word is a palindrome, the reversed drag spells the same letters, so any refusal
    // can only come from the order of the cells.
    assertEquals(new StringBuilder(w3).reverse().toString(), w3);
    int[] c = cells(a.letterPositions[3], w3);
    int[] back = new int[c.length];
    // Reverses the cells, for example {12, 13, 14} becomes {14, 13, 12}.
    for (int k = 0; k < c.length; k++) back[k] = c[c.length - 1 - k];
    drag(a, back);
    assertEquals(ctx.getString(R.string.wronganswer), ShadowToast.getTextOfLatestToast());
    assertFalse(a.wordFound[3]);
    // Letters that spell no word: cleared without a toast.
    int toasts = ShadowToast.shownToastCount();
    c = cells(a.letterPositions[1], a.wordAnswers[1]);
    drag(a, c[0], c[1]);
    // 400 ms is allowed to pass before tv_word is checked for being empty.
    idle(400);
    assertEquals(toasts, ShadowToast.shownToastCount());
    assertEquals("", ((TextView) a.findViewById(R.id.tv_word)).getText().toString());
    // Stepping back removes the last letter; a turn off the locked line adds nothing.
    int d = c[1] - c[0], turn = 0;
    for (int s : new int[] {1, 9, 10, 8, -1, -9, -10, -8})
      if (Math.abs(s) != Math.abs(d) && c[1] + s >= 1 && c[1] + s <= 81 && c[1] + s != c[2]) { turn = c[1] + s; break; }
    // The path is c0, c1, back to c0, c1 again, the turn cell, then c[2] onward; that is 5 +
    // (length - 2) = length + 3 entries.
    int[] path = new int[c.length + 3];
    path[0] = c[0]; path[1] = c[1]; path[2] = c[0]; path[3] = c[1]; path[4] = turn;
    System.arraycopy(c, 2, path, 5, c.length - 2);
    drag(a, path);
    assertTrue(a.wordFound[1]);
    assertEquals(a.wordLetters[1], view(a, "tvt1").getText().toString());
  }

  @Test
  public void hintSpendsOneHelpForOneWordAndAnOverfullCountResets() {
    // The help count starts at 2 so that one spent hint leaves 1.
    prefs.edit().putInt(ctx.getString(R.string.help_str), 2).commit();
    ActivityController<gm2_hidwrd> ac = open(gm2_hidwrd.class, 2);
    gm2_hidwrd a = ac.get();
    idle(17000);
    a.findViewById(R.id.iv_hint).performClick();
    assertEquals(a.wordLetters[1], view(a, "tvt1").getText().toString());
    assertNotEquals(a.wordLetters[2], view(a, "tvt2").getText().toString());
    assertEquals(1, prefs.getInt(ctx.getString(R.string.help_str), -1));
    assertEquals("1", ((TextView) a.findViewById(R.id.tv_help)).getText().toString());
    prefs.edit().putInt(ctx.getString(R.string.help_str), 600).commit();
    // The test relies on the pause and resume to make the screen read the stored 600 before the
    // next click.
    ac.pause().resume();
    a.findViewById(R.id.iv_hint).performClick();
    assertEquals(0, prefs.getInt(ctx.getString(R.string.help_str), -1));
    // With the overfull count, the click sets the count to 0 and reveals no word.
    assertNotEquals(a.wordLetters[2], view(a, "tvt2").getText().toString());
  }

  @Test
  public void ninthLevelOpensTheNextGroupKeepsADoneLevelAndClosesWithoutTheList() {
    // Level 10 is already finished, and the check at 191 shows that unlocking it after level 9
    // keeps 2 rather than lowering it to 1.
    prefs.edit().putInt("Level_g2_10", 2).commit();
    gm2_hidwrd a = open(gm2_hidwrd.class, 9).get();
    idle(17000);
    findAll(a);
    idle(1000);
    assertEquals(2, prefs.getInt("Level_g2_9", 0));
    assertEquals(2, prefs.getInt("Level_g2_10", 0));
    // Finishing level 9, the last of group 1, sets group 2's open flag.
    assertEquals(1, prefs.getInt("Grbopen_g2_2", 0));
    // The key is the R.string.ghlp text followed by the level number 9.
    assertEquals(1, prefs.getInt(ctx.getString(R.string.ghlp) + 9, 0));
    Dialog win = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.open_level), ((TextView) win.findViewById(R.id.tv_text)).getText().toString());
    win.findViewById(R.id.bu_yes).performClick();
    idle(100);
    assertNull(nextStarted(a));
  }

  @Test
  public void backReturnsToTheLevelListOfTheGroup() {
    // Level 20 is in group (20 - 1) / 9 + 1 = 3, which the back Intent carries at 210.
    gm2_hidwrd a = open(gm2_hidwrd.class, 20).get();
    idle(100);
    a.onBackPressed();
    idle(100);
    Intent next = nextStarted(a);
    assertEquals(la.class.getName(), next.getComponent().getClassName());
    assertEquals(2, next.getIntExtra(ctx.getString(R.string.lvkey), 0));
    assertEquals(3, next.getIntExtra(ctx.getString(R.string.level_val_str), 0));
  }
}
