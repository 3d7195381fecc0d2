/*
 * Exercises HelpUnlockActivity's help store with the tick timer cancelled; tickCount is written
 * between stop and restart to give the seconds spent away. Each test starts from preferences with
 * the page and Instagram actions done and 3 helps. The tests check that a download pays one help
 * only after enough seconds away, that the slot follows its cooldown, its cap and the Instagram
 * gate, that no network blocks every action, and that the purchase slot opens PurchaseActivity.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** HelpUnlockActivity: the help store pays an action only after enough time away, within cooldown and cap. */
@RunWith(RobolectricTestRunner.class)
public class HelpUnlockActivityTest {

  Context context;
  SharedPreferences prefs;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    prefs = context.getSharedPreferences(context.getString(R.string.file), 0);
    // The help count starts at 3, so a single payment reads as 4.
    spl.InitSound(context);
    // Page and Instagram actions done: the repeatable download slot (7) is offered.
    prefs.edit().putInt(context.getString(R.string.fplk), 1)
        .putInt(context.getString(R.string.instachek), 2)
        .putInt(context.getString(R.string.help_str), 3).commit();
  }

  /** As dlg.opentore opens it. The tick timer is stopped: time away is set in tickCount. */
  ActivityController<HelpUnlockActivity> open() {
    ActivityController<HelpUnlockActivity> c = Robolectric.buildActivity(HelpUnlockActivity.class,
        new Intent(context, HelpUnlockActivity.class)).setup();
    // setup() has already resumed the screen once, so the timer is cancelled after that first
    // resume.
    c.get().tickTimer.cancel();
    return c;
  }

  /** Leaves after a click and comes back after the given seconds. */
  void awayFor(ActivityController<HelpUnlockActivity> c, int seconds) {
    // tickCount is set while the screen is stopped, so the restart, start and resume that follow
    // see the new seconds as time away.
    c.pause().stop();
    c.get().tickCount = seconds;
    c.restart().start().resume();
  }

  int helps() {
    return prefs.getInt(context.getString(R.string.help_str), 0);
  }

  @Test
  public void downloadPaysOneHelpAfterFiveSecondsAway() {
    ActivityController<HelpUnlockActivity> c = open();
    HelpUnlockActivity a = c.get();
    a.slotLayouts[7].performClick();
    Intent video = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, video.getAction());
    // The download slot opens entry 1 of the conf array with ACTION_VIEW.
    assertEquals(context.getResources().getStringArray(R.array.conf)[1], video.getDataString());

    awayFor(c, 5);
    // Five seconds away pays one help, adds 1 to the download count and stores a nonzero download
    // time for the cooldown.
    assertEquals(4, helps());
    assertEquals(1, prefs.getInt(context.getString(R.string.downl_app_count), 0));
    assertTrue(prefs.getLong(context.getString(R.string.downl_app), 0) > 0);
    assertEquals(context.getString(R.string.got1help), a.helpText.getText().toString());
    // After 1.5 s the screen closes itself.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(a.isFinishing());
  }

  @Test
  public void shortVisitPaysNothingAndNeedsANewClick() {
    ActivityController<HelpUnlockActivity> c = open();
    c.get().slotLayouts[7].performClick();
    awayFor(c, 4);
    // The 4-second return pays nothing, and the 9-second one pays nothing either, because the
    // earlier return used up the click.
    awayFor(c, 9);
    assertEquals(3, helps());
    assertEquals(0, prefs.getInt(context.getString(R.string.downl_app_count), 0));
    assertEquals("", c.get().helpText.getText().toString());
  }

  @Test
  public void downloadSlotFollowsItsGateCooldownAndCap() {
    String time = context.getString(R.string.downl_app);
    long now = System.currentTimeMillis();
    // A download 4 minutes ago hides the slot and one 6 minutes ago shows it, so the cooldown lies
    // between the two.
    prefs.edit().putLong(time, now - 4 * 60 * 1000).commit();
    assertEquals(View.GONE, open().get().slotLayouts[7].getVisibility());
    prefs.edit().putLong(time, now - 6 * 60 * 1000).commit();
    assertEquals(View.VISIBLE, open().get().slotLayouts[7].getVisibility());
    // The lifetime cap of 150 hides it even past the cooldown.
    prefs.edit().putInt(context.getString(R.string.downl_app_count), 150).commit();
    assertEquals(View.GONE, open().get().slotLayouts[7].getVisibility());
    // Without the Instagram action done, it is not offered at all.
    prefs.edit().putInt(context.getString(R.string.downl_app_count), 0)
        .putInt(context.getString(R.string.instachek), 1).commit();
    assertEquals(View.GONE, open().get().slotLayouts[7].getVisibility());
  }

  @Test
  public void withoutNetworkActionsSaySoAndPayNothing() {
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network info, ConnectivityManager reports no network.
    shadowOf(cm).setActiveNetworkInfo(null);
    ActivityController<HelpUnlockActivity> c = open();
    HelpUnlockActivity a = c.get();
    for (int slot : new int[] {4, 7, 8}) {
      // Toasts are cleared so the latest one belongs to this slot's click.
      ShadowToast.reset();
      a.slotLayouts[slot].performClick();
      assertEquals(context.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    }
    assertNull(shadowOf(a).getNextStartedActivity());
    assertFalse(a.isFinishing());
    // Even 9 s away pays nothing, since no click was accepted.
    awayFor(c, 9);
    assertEquals(3, helps());
  }

  @Test
  public void purchaseSlotOpensPurchaseActivity() {
    HelpUnlockActivity a = open().get();
    a.slotLayouts[4].performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(a.isFinishing());
  }
}
