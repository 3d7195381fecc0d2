package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The splash (ent) and the screen the package check sends to (prc). */
@RunWith(RobolectricTestRunner.class)
public class EntTest {

  // setup() lets a few frames pass; time is counted from before the screen is created.
  private static void idleUntil(long uptime) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
  }

  // ent: name and version shown, sound started, hand-off to prc, MainMenuActivity after 3.5 s.
  @Test
  public void entShowsNameStartsSoundHandsOffAndOpensMenuAfter35s() {
    // A null soundPool lets the test see that ent creates one.
    spl.soundPool = null;
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.google.android.gms.autls", ent.class.getName());
    long t0 = SystemClock.uptimeMillis();
    ent a = Robolectric.buildActivity(ent.class, launcher).setup().get();
    assertEquals(a.getString(R.string.app_name), ((TextView) a.findViewById(R.id.tvm)).getText().toString());
    assertEquals("Version 3.1.1", ((TextView) a.findViewById(R.id.tvm2)).getText().toString());
    assertNotNull(spl.soundPool);
    ShadowActivity sa = shadowOf(a);
    // ent finishes right after handing off, yet its delayed menu start still fires later.
    assertEquals(prc.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
    // One millisecond early nothing has started. At exactly 3500 the menu opens, and only once.
    idleUntil(t0 + 3499);
    assertNull(sa.getNextStartedActivity());
    idleUntil(t0 + 3500);
    assertEquals(MainMenuActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
    assertNull(sa.getNextStartedActivity());
  }

  // prc reveals its first image after 0.5 s, and the reveal sets off the explosion of the second.
  // (Under Robolectric the running animations carry the clock on, so both land in the same idle.)
  @Test
  public void prcRevealsImageThenExplodesTheSecond() {
    long t0 = SystemClock.uptimeMillis();
    prc a = Robolectric.buildActivity(prc.class, new Intent()).setup().get();
    ImageView iv1 = a.findViewById(R.id.prc_iv1), iv2 = a.findViewById(R.id.prc_iv2);
    idleUntil(t0 + 499);
    // Before 500 ms both images are still hidden.
    assertEquals(View.INVISIBLE, iv1.getVisibility());
    assertEquals(View.INVISIBLE, iv2.getVisibility());
    idleUntil(t0 + 500);
    assertEquals(View.VISIBLE, iv1.getVisibility());
    assertEquals(View.VISIBLE, iv2.getVisibility());
    // The 3000 ms explode set runs on the second image, not the 1000 ms grow.
    assertTrue(iv2.getAnimation() instanceof AnimationSet);
    assertEquals(3000, iv2.getAnimation().getDuration());
  }
}
