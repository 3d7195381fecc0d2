package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** sgac: the three game buttons open the level select of their game. */
@RunWith(RobolectricTestRunner.class)
public class SgacTest {

  // Each of the three game buttons opens LevelSelectActivity for its game; the fourth is hidden.
  @Test
  public void eachGameButtonOpensGroupScreenForThatGame() {
    // Sounds must be ready before a click plays one.
    spl.InitSound(RuntimeEnvironment.getApplication()); // ent does this at the start
    sgac a = Robolectric.buildActivity(sgac.class,
        new Intent(RuntimeEnvironment.getApplication(), sgac.class)).setup().get();
    // btn is indexed from 1: slots 1–3 are games and slot 4 is hidden.
    assertEquals(View.GONE, a.btn[4].getVisibility());
    for (int game = 1; game <= 3; game++) {
      assertEquals(View.VISIBLE, a.btn[game].getVisibility());
      a.btn[game].performClick();
      // getNextStartedActivity removes the intent, so each pass checks only its own click.
      Intent in = shadowOf(a).getNextStartedActivity();
      assertEquals(LevelSelectActivity.class.getName(), in.getComponent().getClassName());
      assertEquals(game, in.getIntExtra(a.getString(R.string.lvkey), 0));
    }
  }
}
