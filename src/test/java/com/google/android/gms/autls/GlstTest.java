/*
 * Checks that glst's eleven rows take their titles and links from the url string array, which it
 * reads as title and link pairs.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlstTest {

  /** glst: each of the eleven rows shows its title and opens its own link. */
  @Test
  public void eachRowOpensItsLink() {
    Context ctx = RuntimeEnvironment.getApplication();
    String[] url = ctx.getResources().getStringArray(R.array.url);
    glst a = Robolectric.buildActivity(glst.class, new Intent(ctx, glst.class)).setup().get();
    for (int i = 1; i <= 11; i++) {
      String p = a.getPackageName();
      TextView tv = a.findViewById(a.getResources().getIdentifier("tv" + i, "id", p));
      // Row i reads its title from entry 2i - 2 and its link from entry 2i - 1; row 1 uses entries
      // 0 and 1, and row 11 uses entries 20 and 21.
      assertEquals(url[2 * i - 2], tv.getText().toString());
      a.findViewById(a.getResources().getIdentifier("liner" + i, "id", p)).performClick();
      // Each click's Intent is removed from the queue here, so the next pass of the loop sees only
      // its own row's Intent.
      Intent next = shadowOf(a).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, next.getAction());
      assertEquals(Uri.parse(url[2 * i - 1]), next.getData());
    }
  }
}
