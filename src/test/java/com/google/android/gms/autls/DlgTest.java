package com.google.android.gms.autls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DlgTest {

  final Context ctx = RuntimeEnvironment.getApplication();
  final SharedPreferences prefs = ctx.getSharedPreferences(ctx.getString(R.string.file), 0);

  /** A game screen, as la sends it, with no helps left. */
  ng13 game() {
    // Uses the literal key help_count. With zero helps, a hint goes to the store.
    prefs.edit().putInt("help_count", 0).commit();
    Intent in = new Intent(ctx, ng13.class).putExtra(ctx.getString(R.string.level), 1);
    ng13 a = Robolectric.buildActivity(ng13.class, in).setup().get();
    // The package check hands off to prc first. Reading that intent here clears it, so later reads
    // see the game's own starts.
    assertEquals(prc.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    return a;
  }

  void network(boolean on) {
    // Only switching off is needed, because the test network starts out connected.
    if (!on) shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
  }

  /** One opentore call: the Activity it started, or null when it showed the rating dialog instead. */
  String store(Activity a) {
    int shown = ShadowDialog.getShownDialogs().size();
    dlg.opentore(a);
    Intent next = shadowOf(a).getNextStartedActivity();
    // Exactly one of two things happens: an activity starts, or one new dialog is shown.
    assertEquals(next == null, ShadowDialog.getShownDialogs().size() == shown + 1);
    return next == null ? null : next.getComponent().getClassName();
  }

  /** A hint with no helps left (and no network for a video) opens the help store. */
  @Test
  public void hintWithoutHelpsOpensHelpStore() {
    network(false);
    ng13 a = game();
    a.findViewById(R.id.iv_hint).performClick();
    assertEquals(HelpUnlockActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  /** The one-in-three draw shows the rating dialog only when Level_1 == 2, not rated and online; yes pays 5 and opens conf[0]. */
  @Test
  public void ratingDrawOnlyWhenFirstLevelDoneAndNotRated() {
    ng13 a = game();
    // With Level_1 unset the dialog never appears, so all 30 calls open the store.
    for (int i = 0; i < 30; i++) assertEquals(HelpUnlockActivity.class.getName(), store(a));
    prefs.edit().putInt("Level_1", 2).commit();
    String got = "";
    // Stops at the first null. With a one-in-three draw, 100 tries all missing is about (2/3)^100,
    // under 1 in 10^17.
    for (int i = 0; i < 100 && got != null; i++) got = store(a);
    assertNull(got);
    Dialog d = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.rthp), ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
    d.findViewById(R.id.bu_yes).performClick();
    assertFalse(d.isShowing());
    assertEquals(1, prefs.getInt("rate_done", 0));
    assertEquals(5, prefs.getInt("help_count", 0));
    assertEquals(Uri.parse(ctx.getResources().getStringArray(R.array.conf)[0]),
        shadowOf(a).getNextStartedActivity().getData());
    // Once rated, rate_done = 1 blocks the dialog.
    for (int i = 0; i < 30; i++) assertEquals(HelpUnlockActivity.class.getName(), store(a));
    prefs.edit().putInt("rate_done", 0).commit();
    network(false);
    // Being offline also blocks it, even when not rated.
    for (int i = 0; i < 30; i++) assertEquals(HelpUnlockActivity.class.getName(), store(a));
  }
}
