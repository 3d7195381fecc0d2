/*
 * Plays gm3_english with Game2Test's static helpers: it finishes English level 9 and checks that
 * progress lands only on keys tagged g3, then presses back from level 10. Its setUp fills the
 * shared static context and preferences before each test.
 */
package com.google.android.gms.autls;

import static com.google.android.gms.autls.Game2Test.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Game 3 (gm3_english): an English level played to the end on game 3's own keys; back. */
@RunWith(RobolectricTestRunner.class)
public class Game3Test {

  @Before
  public void setUp() {
    // JUnit runs only this class's @Before, so Game2Test's setUp is called directly to fill ctx
    // and prefs.
    new Game2Test().setUp();
  }

  @Test
  public void englishLevelPlayedToTheEndUsesGameThreesKeysOnly() {
    gm3_english a = open(gm3_english.class, 9).get();
    idle(2500);
    // Cells 1 to 64 form an 8 by 8 board, and each cell holds one capital letter.
    for (int n = 1; n <= 64; n++) assertTrue(view(a, "tv" + n).getText().toString().matches("[A-Z]"));
    for (int w = 1; w <= a.wordTotal; w++) {
      assertTrue(a.answers[w].matches("[A-Z]+"));
      drag(a, cells(a.tilePositions[w], a.answers[w]));
      assertTrue(a.wordSolved[w]);
      assertEquals(a.displayWords[w], view(a, "tvt" + w).getText().toString());
    }
    idle(1000);
    assertEquals(2, prefs.getInt("Level_g3_9", 0));
    assertEquals(1, prefs.getInt("Level_g3_10", 0));
    assertEquals(1, prefs.getInt("Grbopen_g3_2", 0));
    // The unprefixed keys are game 1's, as LaTest shows, so finishing a game 3 level must leave
    // them absent.
    for (String k : new String[] {"Level_9", "Level_10", "Grbopen_2"}) assertFalse(k, prefs.contains(k));
    Dialog win = ShadowDialog.getLatestDialog();
    assertEquals(ctx.getString(R.string.open_level), ((TextView) win.findViewById(R.id.tv_text)).getText().toString());
  }

  @Test
  public void backReturnsToGameThreesLevelList() {
    gm3_english a = open(gm3_english.class, 10).get();
    idle(100);
    a.onBackPressed();
    idle(100);
    Intent next = nextStarted(a);
    assertEquals(la.class.getName(), next.getComponent().getClassName());
    assertEquals(3, next.getIntExtra(ctx.getString(R.string.lvkey), 0));
    // Game 3 goes under lvkey, and group (10 - 1) / 9 + 1 = 2 goes under level_val_str.
    assertEquals(2, next.getIntExtra(ctx.getString(R.string.level_val_str), 0));
  }
}
