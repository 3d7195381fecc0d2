/*
 * Tests odst, the screen that pays helps for actions such as a watched video. A watched video adds
 * one help, counts the video and stores its time, then the screen finishes. A video that has not
 * arrived yet only asks the player to wait. Actions whose stored timestamps are recent are hidden.
 * Each test seeds 3 helps in the preferences file before opening the screen.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** odst, started by Intent, pays a help for a watched video ad. */
@RunWith(RobolectricTestRunner.class)
public class OdstTest {

  Context context;
  SharedPreferences prefs;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    prefs = context.getSharedPreferences(context.getString(R.string.file), 0);
    // Starting from 3 helps makes any payment show as a change.
    prefs.edit().putInt(context.getString(R.string.help_str), 3).commit();
    spl.InitSound(context);
  }

  odst open() {
    return Robolectric.buildActivity(odst.class, new Intent(context, odst.class)).setup().get();
  }

  String key(int id) {
    return context.getString(id);
  }

  @Test
  public void watchedVideoPaysOneHelp() {
    odst a = open();
    // Lets the posted video load finish before the click.
    shadowOf(Looper.getMainLooper()).idle();
    a.findViewById(R.id.liner_video).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // 3 + 1 = 4 helps, with the video count at 1 and the video time recorded.
    assertEquals(4, prefs.getInt(key(R.string.help_str), 0));
    assertEquals(1, prefs.getInt(key(R.string.video_cont), 0));
    assertTrue(prefs.getLong(key(R.string.vidlstrn), 0) > 0);
    assertEquals(key(R.string.got1help), a.tv_help.getText().toString());
    // The screen finishes on its own after about 1.6 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    assertTrue(a.isFinishing());
  }

  @Test
  public void videoNotYetLoadedAsksToWaitAndPaysNothing() {
    // Only created: the video arrives when the main looper next runs, as a slow network would.
    odst a = Robolectric.buildActivity(odst.class, new Intent(context, odst.class)).create().get();
    // The looper has not run yet, so no video is available at this click.
    a.findViewById(R.id.liner_video).performClick();
    assertEquals(key(R.string.videowait), ShadowToast.getTextOfLatestToast());
    // Running the looper delivers the video and its toast, but pays nothing without a new click.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(key(R.string.videoloaded), ShadowToast.getTextOfLatestToast());
    assertEquals(3, prefs.getInt(key(R.string.help_str), 0));
  }

  @Test
  public void usedUpActionsHideUntilTheirCooldownsEnd() {
    long now = System.currentTimeMillis();
    SharedPreferences.Editor e = prefs.edit();
    // Every action's last-use time is set to one minute ago.
    for (int id : new int[] {R.string.watsapshr, R.string.downl_app, R.string.fbshare,
        R.string.fbinvite, R.string.vidlstrn}) {
      e.putLong(key(id), now - 60 * 1000);
    }
    // A video count of 6, together with the recent video time, hides the video action.
    e.putInt(key(R.string.video_cont), 6).commit();
    odst a = open();
    for (int id : new int[] {R.id.liner_video, R.id.liner_down, R.id.liner_fbshare,
        R.id.liner_invitefb, R.id.liner_whatsap}) {
      assertEquals(View.GONE, a.findViewById(id).getVisibility());
    }
    assertEquals(key(R.string.nohelp), a.tv_help.getText().toString());
    // 160 minutes after the last video the count starts over and the video comes back.
    prefs.edit().putLong(key(R.string.vidlstrn), now - 161 * 60 * 1000).commit();
    open();
    // Opening past the 160-minute cooldown resets the count to 0; the default of -1 tells a
    // missing key apart from a reset one.
    assertEquals(0, prefs.getInt(key(R.string.video_cont), -1));
    assertEquals(View.VISIBLE, open().findViewById(R.id.liner_video).getVisibility());
  }
}
