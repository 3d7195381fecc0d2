/*
 * Robolectric tests that play game 1 on its 8-wide (ng13), 9-wide (WordGridActivity2) and 10-wide
 * (ng1520) boards, and earn a help by watching an ad in ng811. setUp saves 5 helps and difficulty
 * 3, so checkdifficuly shows no words up front and every label starts blank. open starts a game,
 * checks the hand-off to prc and undoes the finish it caused. hintAndWrongDrag and play then send
 * touch events through drag. The assertions read the saved level and group keys back from
 * preferences.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Game 1 on its 8, 9 and 10 wide boards, and a video for a help. */
@RunWith(RobolectricTestRunner.class)
public class Game1Test {

  private final Context app = RuntimeEnvironment.getApplication();
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    // The games call spl.playSound on taps, so the sound pool must exist first.
    spl.InitSound(app);
    prefs = app.getSharedPreferences(app.getString(R.string.file), Context.MODE_PRIVATE);
    // Five helps let a hint spend one, leaving 4; difficulty 3 is neither 1 nor 2, so no word is
    // shown in advance.
    prefs.edit().putInt(app.getString(R.string.help_str), 5).putInt(app.getString(R.string.difcult), 3).commit();
  }

  @Test
  public void eightWideNinthLevelWinOpensNextGroup() {
    // Level 9 is a multiple of 9, so it ends group 1.
    ng13 a = open(ng13.class, 9).get();
    hintAndWrongDrag(a, a.displayWords, a.answers, a.tilePositions);
    play(a, a.wordTotal, a.answers, a.tilePositions);
    // A solved level is saved as 2, and the level it unlocks as 1.
    assertEquals(2, level(9));
    assertEquals(1, level(10));
    // Only a group-ending win sets the next group's open flag, here group 2.
    assertEquals(1, prefs.getInt(app.getString(R.string.Grbopen_) + 2, 0));
    Dialog won = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.open_level), ((TextView) won.findViewById(R.id.tv_text)).getText().toString());
    // next_level sees 9 % 9 == 0, so it finishes the game without starting la; the next assertion
    // checks that.
    won.findViewById(R.id.bu_yes).performClick();
    idle(1);
    assertTrue(a.isFinishing());
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void nineWideWinReturnsToLevelList() {
    // Level 100 is in group 12 (levels 100 to 108), and 100 is not a multiple of 9.
    WordGridActivity2 a = open(WordGridActivity2.class, 100).get();
    hintAndWrongDrag(a, a.displayedWords, a.answerWords, a.wordCellPositions);
    play(a, a.wordCount, a.answerWords, a.wordCellPositions);
    assertEquals(2, level(100));
    assertEquals(1, level(101));
    // A win in the middle of a group opens no group, so group 13 stays 0.
    assertEquals(0, prefs.getInt(app.getString(R.string.Grbopen_) + 13, 0));
    Dialog won = ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.solved), ((TextView) won.findViewById(R.id.tv_text)).getText().toString());
    won.findViewById(R.id.bu_yes).performClick();
    idle(1);
    assertLevelList(a, 12);
  }

  @Test
  public void tenWideStoredLayoutWinAndBack() {
    // Level 401 is in group 45 (levels 397 to 405).
    ng1520 a = open(ng1520.class, 401).get();
    // Level 401 is stored in sav5: its first word lies on cells 2, 3, 4, 5.
    assertEquals(2, a.wordCellPositions[1][0]);
    assertEquals(5, a.wordCellPositions[1][3]);
    play(a, a.wordCount, a.answerWords, a.wordCellPositions);
    assertEquals(2, level(401));
    assertEquals(1, level(402));
    assertEquals(0, prefs.getInt(app.getString(R.string.Grbopen_) + 46, 0));
    // With the interstitial loaded, utls.backspace shows it first and opens la only in onAdClosed.
    a.onBackPressed();
    assertNull(shadowOf(a).getNextStartedActivity()); // the loaded interstitial shows first
    // The ad closes while the looper runs, which opens la for group 45.
    idle(1);
    assertLevelList(a, 45);
  }

  @Test
  public void watchedVideoAddsOneHelp() {
    ActivityController<ng811> c = open(ng811.class, 64);
    ng811 a = c.get();
    // The video button only offers an ad once the rewarded ad is ready.
    assertTrue(a.rewardedReady);
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo on = cm.getActiveNetworkInfo();
    // Offline, the tap shows the nointernet toast and no confirmation dialog.
    shadowOf(cm).setActiveNetworkInfo(null);
    a.videoImage.performClick();
    assertEquals(app.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Restores the network info saved above.
    shadowOf(cm).setActiveNetworkInfo(on);
    for (int draw = 0; draw < 2; draw++) { // 0: Audience Network interstitial, 1: rewarded video
      final int d = draw;
      // nextInt always returns the draw number, which picks the ad type named in the loop comment.
      a.layoutRandom = new Random() {
        @Override
        public int nextInt(int bound) {
          return d;
        }
      };
      a.videoImage.performClick();
      // The positive button starts the chosen ad.
      ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle(1);
      // Pause then resume, after which the reward has been saved and shown: 5 becomes 6 on draw 0,
      // then 7 on draw 1.
      c.pause().resume();
      assertEquals(6 + draw, prefs.getInt(app.getString(R.string.help_str), 0));
      assertEquals(String.valueOf(6 + draw), ((TextView) a.findViewById(R.id.tv_help)).getText().toString());
      // The next ad is offered only once it has loaded again.
      ShadowToast.reset();
      a.videoImage.performClick();
      assertEquals(app.getString(R.string.videowaitload), ShadowToast.getTextOfLatestToast());
      // Ten seconds let the next ad load before the next draw.
      idle(10);
    }
  }

  private <T extends Activity> ActivityController<T> open(Class<T> game, int level) {
    Intent intent = new Intent(app, game).putExtra(app.getString(R.string.level), level);
    ActivityController<T> c = Robolectric.buildActivity(game, intent).setup();
    // The package check hands off to prc once; the game is then driven behind it.
    assertEquals(prc.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    assertNull(shadowOf(c.get()).getNextStartedActivity());
    // The package check finished the game, so this flag is cleared; later isFinishing checks then
    // reflect only the win or back handling.
    shadowOf(c.get()).resetIsFinishing();
    // Runs six seconds of main-looper time before any input is sent.
    idle(6);
    return c;
  }

  /** A hint spends one help and shows word 1 only; word 2 spelled on the wrong cells is refused. */
  private void hintAndWrongDrag(Activity a, String[] shown, String[] words, int[][] pos) {
    // Spends one help, from 5 down to 4.
    a.findViewById(R.id.iv_hint).performClick();
    assertEquals(4, prefs.getInt(app.getString(R.string.help_str), 0));
    assertEquals(shown[1], label(a, 1).getText().toString());
    assertNotEquals(shown[2], label(a, 2).getText().toString());
    // Write word 2 backwards on its own cells and drag it from the far end: the letters match,
    // the cells do not.
    int n = words[2].length();
    int[] back = new int[n];
    for (int k = 0; k < n; k++) {
      // back[k] is the k-th cell from the far end of word 2 and gets letter k, so dragging from
      // the far end spells the word on cells the game does not accept.
      back[k] = pos[2][n - 1 - k];
      cell(a, back[k]).setText(words[2].substring(k, k + 1));
    }
    drag(a, back, n);
    assertEquals(app.getString(R.string.wronganswer), ShadowToast.getTextOfLatestToast());
    // Puts word 2's letters back in their real order so play can solve it.
    for (int k = 0; k < n; k++) {
      cell(a, pos[2][k]).setText(words[2].substring(k, k + 1));
    }
    idle(1);
  }

  /** Drags every word across its cells; each is struck through and the level is won. */
  private void play(Activity a, int count, String[] words, int[][] pos) {
    // More than three words, so the loop covers several drags.
    assertTrue(count > 3);
    for (int w = 1; w <= count; w++) {
      drag(a, pos[w], words[w].length());
    }
    // Lets the strike-through and win handling finish before the labels are checked.
    idle(3);
    for (int w = 1; w <= count; w++) {
      assertTrue("word " + w, (label(a, w).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
  }

  /** A finger down on the first cell's centre, moved across the others, lifted on the last. */
  private static void drag(Activity a, int[] cells, int n) {
    View container = a.findViewById(R.id.liner);
    // Sends n+1 events: DOWN on the first cell, MOVE over cells 1 to n-1, and UP on the last cell
    // (Math.min keeps k=n on it). A 4-letter word gives DOWN 0, MOVE 1, 2, 3, then UP 3.
    for (int k = 0; k <= n; k++) {
      View c = cell(a, cells[Math.min(k, n - 1)]);
      int[] at = new int[2];
      c.getLocationOnScreen(at);
      int action = k == 0 ? MotionEvent.ACTION_DOWN : k == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      // The event time is k ms, and the point is the cell's centre on screen. Events go to the
      // liner container, not to the cell.
      MotionEvent e = MotionEvent.obtain(0, k, action, at[0] + c.getWidth() / 2f, at[1] + c.getHeight() / 2f, 0);
      container.dispatchTouchEvent(e);
      e.recycle();
    }
  }

  private static TextView cell(Activity a, int n) {
    // Grid cells are found by the id name tv plus the cell number; word labels use tvt plus the
    // word number.
    return a.findViewById(a.getResources().getIdentifier("tv" + n, "id", a.getPackageName()));
  }

  private static TextView label(Activity a, int n) {
    return a.findViewById(a.getResources().getIdentifier("tvt" + n, "id", a.getPackageName()));
  }

  private int level(int n) {
    // The key is the string R.string.Level_ followed by the level number; 0 means never reached.
    return prefs.getInt(app.getString(R.string.Level_) + n, 0);
  }

  private void assertLevelList(Activity a, int group) {
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(la.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra(app.getString(R.string.lvkey), 0));
    // la gets game 1 under lvkey and the group number under level_val.
    assertEquals(group, next.getIntExtra(app.getString(R.string.level_val), 0));
    assertTrue(a.isFinishing());
  }

  private static void idle(int seconds) {
    // Moves the main looper's clock forward and runs every message that falls due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
