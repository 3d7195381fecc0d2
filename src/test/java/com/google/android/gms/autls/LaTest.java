/*
 * Builds la the way LevelSelectActivity does, with the game under lvkey and the group under
 * level_val. The tests write progress keys directly before each open: Level_n for game 1 and
 * Level_g2_n or Level_g3_n for games 2 and 3, with 2 for finished, 1 for unlocked and no key for
 * locked. They then check the button backgrounds, the screen class and level each open button
 * starts, the locked notice, and the rating prompt.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaTest {

  final Context ctx = RuntimeEnvironment.getApplication();
  final SharedPreferences prefs = ctx.getSharedPreferences(ctx.getString(R.string.file), 0);

  /** Created as LevelSelectActivity sends it; the package check hands off to prc once. */
  la open(int game, int group) {
    Intent in = new Intent(ctx, la.class).putExtra(ctx.getString(R.string.level_val), group)
        .putExtra(ctx.getString(R.string.lvkey), game);
    la a = Robolectric.buildActivity(la.class, in).setup().get();
    // Removes the prc Intent from the queue, so a later getNextStartedActivity sees only what a
    // button starts.
    assertEquals(prc.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    return a;
  }

  Button bu(la a, int i) {
    return a.findViewById(a.getResources().getIdentifier("bu" + i, "id", a.getPackageName()));
  }

  void put(String key, int v) {
    // commit writes synchronously, so the next open reads the value.
    prefs.edit().putInt(key, v).commit();
  }

  /** Opens level (group, button) and returns the game Intent it starts. */
  Intent play(int game, int group, int i) {
    la a = open(game, group);
    bu(a, i).performClick();
    return shadowOf(a).getNextStartedActivity();
  }

  /** la: nine buttons of the group with their states; an open level opens its game, a locked one the notice. */
  @Test
  public void levelStatesAndOpenGame() {
    // Group 2 holds levels 10 to 18: 10 is finished, 11 unlocked and 12 without a key, so buttons
    // 1 to 3 show the finished, unlocked and locked backgrounds.
    put("Level_10", 2);
    put("Level_11", 1);
    la a = open(1, 2);
    assertEquals(ctx.getString(R.string.groub2), ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    // Button i of group g shows level (g - 1) * 9 + i, so button 9 of group 2 is level 18.
    assertEquals(ctx.getString(R.string.lvname) + 18, bu(a, 9).getText().toString());
    int[] bg = {R.drawable.finished, R.drawable.unlocked, R.drawable.locked};
    for (int i = 0; i < 3; i++) {
      assertEquals(bg[i], shadowOf(bu(a, i + 1).getBackground()).getCreatedFromResId());
    }
    bu(a, 3).performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.locked_level_text), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    assertNull(shadowOf(a).getNextStartedActivity());
    // Button 2 of group 2 is level 11, which falls in ng13's range.
    bu(a, 2).performClick();
    Intent game = shadowOf(a).getNextStartedActivity();
    assertEquals(ng13.class.getName(), game.getComponent().getClassName());
    assertEquals(11, game.getIntExtra(ctx.getString(R.string.level), 0));
  }

  /** Each level range of game 1 opens its own screen, at both ends; games 2 and 3 read their own keys. */
  @Test
  public void eachRangeOpensItsGameScreen() {
    // Each pair straddles a boundary between screens (27/28, 63/64, 99/100, 126/127), and 423 is
    // the last level.
    int[] levels = {27, 28, 63, 64, 99, 100, 126, 127, 423};
    Class<?>[] screens = {ng13.class, ng47.class, ng47.class, ng811.class, ng811.class,
        WordGridActivity2.class, WordGridActivity2.class, ng1520.class, ng1520.class};
    for (int k = 0; k < levels.length; k++) {
      put("Level_" + levels[k], 2);
      // Turns a level into its group and button; 28 gives group 4, button 1, and 423 gives group
      // 47, button 9.
      Intent game = play(1, (levels[k] - 1) / 9 + 1, (levels[k] - 1) % 9 + 1);
      assertEquals(screens[k].getName(), game.getComponent().getClassName());
      assertEquals(levels[k], game.getIntExtra(ctx.getString(R.string.level), 0));
    }
    put("Level_g2_5", 1);
    put("Level_g3_4", 1);
    put("Level_6", 1);
    assertEquals(gm2_hidwrd.class.getName(), play(2, 1, 5).getComponent().getClassName());
    assertEquals(gm3_english.class.getName(), play(3, 1, 4).getComponent().getClassName());
    // Game 1's Level_6 key does not unlock game 2's level 6, so nothing is started.
    assertNull(play(2, 1, 6));
  }

  /** The rating prompt on an unlocked 7th level, once per level, never on a finished one or once rated. */
  @Test
  public void ratingPromptOnSeventhLevelOnce() {
    // The prompted levels 7, 14, 21 and 28 are multiples of seven, one in each of groups 1 to 4;
    // rtlv7 records that level 7's prompt was shown.
    put("Level_7", 1);
    open(1, 1);
    Dialog d = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.arp), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    assertEquals(1, prefs.getInt("rtlv7", 0));
    d.findViewById(R.id.bu_no).performClick();
    assertFalse(d.isShowing());
    open(1, 1);
    put("Level_14", 2);
    open(1, 2);
    // The same dialog is still the latest: reopening group 1 and opening a group whose level 14 is
    // finished create no new prompt.
    assertSame(d, ShadowDialog.getLatestDialog());

    put("Level_21", 1);
    la a = open(1, 3);
    d = ShadowDialog.getLatestDialog();
    d.findViewById(R.id.bu_yes).performClick();
    // Accepting stores rate_done and opens entry 0 of the conf array, after which level 28's
    // prompt is not shown.
    assertEquals(1, prefs.getInt("rate_done", 0));
    assertEquals(Uri.parse(ctx.getResources().getStringArray(R.array.conf)[0]),
        shadowOf(a).getNextStartedActivity().getData());
    put("Level_28", 1);
    open(1, 4);
    assertSame(d, ShadowDialog.getLatestDialog());
  }
}
