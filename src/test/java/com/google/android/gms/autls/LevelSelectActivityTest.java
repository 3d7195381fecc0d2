/*
 * Tests that LevelSelectActivity shows one button per group of the chosen game and decides open or
 * locked from that game's own Grbopen keys. Clicking an open group starts la with the group and
 * game, and clicking a locked group shows a notice. A group reward marked by a ghlp key opens a
 * dialog on resume, and the reward is paid only after the Facebook share comes back successful.
 * Each test seeds the shared preferences file before opening the activity through open(), which
 * first checks and drains the prc launch.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectActivityTest {

  final android.content.Context ctx = RuntimeEnvironment.getApplication();
  /**
   * This is the same preferences file the activity is expected to read, so values written here set
   * up its state before create.
   */
  final SharedPreferences prefs = ctx.getSharedPreferences(ctx.getString(R.string.file), 0);

  /** Created as sgac sends it; the reward dialog is shown on resume, so finishing is reset in between. */
  LevelSelectActivity open(int game) {
    // The game number travels under the lvkey extra, so each game reads its own set of keys.
    Intent in = new Intent(ctx, LevelSelectActivity.class).putExtra(ctx.getString(R.string.lvkey), game);
    ActivityController<LevelSelectActivity> c = Robolectric.buildActivity(LevelSelectActivity.class, in).create();
    shadowOf(c.get()).resetIsFinishing();
    LevelSelectActivity a = c.start().postCreate(null).resume().visible().get();
    // Every open is expected to launch prc first. Reading that intent takes it off the queue, so a
    // test's next getNextStartedActivity call sees only what its own clicks start.
    assertEquals(prc.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    return a;
  }

  Button bu(Activity a, int i) {
    // Buttons are looked up by resource name, so i = 47 resolves the id named bu47.
    return a.findViewById(a.getResources().getIdentifier("bu" + i, "id", a.getPackageName()));
  }

  int bg(Button b) {
    // Gives the drawable resource the background was loaded from, so it can be compared with
    // R.drawable ids.
    return shadowOf(b.getBackground()).getCreatedFromResId();
  }

  void put(String key, int v) {
    // commit writes synchronously, so the activity sees the value as soon as it is created.
    prefs.edit().putInt(key, v).commit();
  }

  /** Game 1 shows 47 groups open or locked from Grbopen_; open opens la, locked shows the notice. */
  @Test
  public void groupsOpenOrLockedAndOpenLa() {
    // Groups 1 and 47 are opened; group 2 has no key, reads 0 and stays locked.
    put("Grbopen_1", 1);
    put("Grbopen_47", 1);
    LevelSelectActivity a = open(1);
    assertEquals(View.VISIBLE, bu(a, 47).getVisibility());
    assertEquals(R.drawable.unlocked_bu, bg(bu(a, 1)));
    assertEquals(R.drawable.level_locked, bg(bu(a, 2)));
    bu(a, 2).performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.locked), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    // A locked group only shows the notice and starts nothing.
    assertNull(shadowOf(a).getNextStartedActivity());
    d.findViewById(R.id.bu_yes).performClick();
    assertFalse(d.isShowing());
    bu(a, 47).performClick();
    Intent la1 = shadowOf(a).getNextStartedActivity();
    assertEquals(la.class.getName(), la1.getComponent().getClassName());
    // la receives the group number under level_val and the game under lvkey.
    assertEquals(47, la1.getIntExtra(ctx.getString(R.string.level_val), 0));
    assertEquals(1, la1.getIntExtra(ctx.getString(R.string.lvkey), 0));
  }

  /** Games 2 and 3: six groups each, read from their own Grbopen keys, not game 1's. */
  @Test
  public void gamesTwoAndThreeUseTheirOwnKeys() {
    // Grbopen_2 belongs to game 1, so it must not unlock group 2 in games 2 and 3, as the check on
    // button 2 shows.
    put("Grbopen_2", 1);
    for (int game = 2; game <= 3; game++) {
      // Gives g = 6 for game 2 and g = 5 for game 3, so each game opens a different group.
      int g = 8 - game;
      put((game == 2 ? "Grbopen_g2_" : "Grbopen_g3_") + g, 1);
      LevelSelectActivity a = open(game);
      assertEquals(View.VISIBLE, bu(a, 6).getVisibility());
      assertEquals(View.GONE, bu(a, 7).getVisibility());
      assertEquals(R.drawable.level_locked, bg(bu(a, 2)));
      bu(a, g).performClick();
      Intent next = shadowOf(a).getNextStartedActivity();
      assertEquals(g, next.getIntExtra(ctx.getString(R.string.level_val), 0));
      assertEquals(game, next.getIntExtra(ctx.getString(R.string.lvkey), 0));
    }
  }

  /** A finished group's dialog pays 3 helps after a successful share, nothing after a cancelled one. */
  @Test
  public void finishedGroupRewardPaysOnlyAfterShare() {
    PackageInfo fb = new PackageInfo();
    fb.packageName = ctx.getString(R.string.fbc);
    // Installing a package named by fbc lets the share find the Facebook app.
    shadowOf(ctx.getPackageManager()).installPackage(fb);
    // Results and group names are paired by index: an OK share for the first pass, a cancelled one
    // for the second.
    int[] results = {Activity.RESULT_OK, Activity.RESULT_CANCELED}, names = {R.string.groub2, R.string.groub3};
    for (int i = 0; i < 2; i++) {
      // This is ghlp18 on the first pass and ghlp27 on the second; a value of 1 marks a pending
      // reward.
      put("ghlp" + 9 * (i + 2), 1);
      put("help_count", 5);
      LevelSelectActivity a = open(1);
      Dialog d = ShadowDialog.getLatestDialog();
      assertTrue(d.isShowing());
      assertEquals(ctx.getString(R.string.slv) + ctx.getString(names[i]),
          ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
      // Showing the dialog already moves the key from 1 to 2.
      assertEquals(2, prefs.getInt("ghlp" + 9 * (i + 2), 0));
      d.findViewById(R.id.bu_yes).performClick();
      Intent share = shadowOf(a).getNextStartedActivityForResult().intent;
      assertEquals(Intent.ACTION_SEND, share.getAction());
      // Delivers the share's result to the activity as if the share screen had returned.
      shadowOf(a).receiveResult(share, results[i], null);
      assertFalse(d.isShowing());
      // On OK, 5 + 3 = 8 helps; on cancel the count stays 5.
      assertEquals(i == 0 ? 8 : 5, prefs.getInt("help_count", 0));
    }
  }

  /** Without the Facebook app the share says so; without a network no dialog, yet the reward is spent. */
  @Test
  public void rewardNeedsFacebookAppAndNetwork() {
    // No Facebook package is installed in this test.
    put("ghlp9", 1);
    LevelSelectActivity a = open(1);
    Dialog d = ShadowDialog.getLatestDialog();
    d.findViewById(R.id.bu_yes).performClick();
    assertEquals(ctx.getString(R.string.notinstalled), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(a).getNextStartedActivity());
    // The dialog stays open, so the player can retry the share.
    assertTrue(d.isShowing());

    put("ghlp18", 1);
    // A null active network makes the device look offline.
    shadowOf((ConnectivityManager) ctx.getSystemService(ctx.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    open(1);
    // The latest dialog is still the earlier one, so no new dialog was shown.
    assertSame(d, ShadowDialog.getLatestDialog());
    // The key still moves to 2, so this reward cannot be claimed later.
    assertEquals(2, prefs.getInt("ghlp18", 0));
  }
}
