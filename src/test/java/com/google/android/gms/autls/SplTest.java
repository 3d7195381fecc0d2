/*
 * Tests that spl.playSound plays a sound only while the stored volume is 0 or missing, and that a
 * number outside its table does not throw.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** spl: a sound plays only while sound is on (stored volume 0 or none). */
@RunWith(RobolectricTestRunner.class)
public class SplTest {

  @Test
  public void soundPlaysOnlyWhileSoundIsOn() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.file), 0);
    String volume = context.getString(R.string.volume);
    spl.InitSound(context);

    // Sound 3 plays R.raw.correct; with no stored volume, sound counts as on.
    spl.playSound(3);
    assertTrue(shadowOf(spl.soundPool).wasResourcePlayed(R.raw.correct));

    prefs.edit().putInt(volume, 1).commit();
    // Clears the record of played sounds, so the next check sees only the next call.
    shadowOf(spl.soundPool).clearPlayed();
    spl.playSound(3);
    assertFalse(shadowOf(spl.soundPool).wasResourcePlayed(R.raw.correct));

    prefs.edit().putInt(volume, 0).commit();
    // Sound 5 plays R.raw.levelup.
    spl.playSound(5);
    assertTrue(shadowOf(spl.soundPool).wasResourcePlayed(R.raw.levelup));
    // A sound outside the table never stops the caller.
    spl.playSound(10);
  }
}
