/*
 * Tests that PurchaseActivity adds the 20-help pack only when the billing flow reports a paid
 * purchase. open() idles the main looper so the posted billing connection completes, and buy()
 * clicks the buy button and idles again so the posted purchase result arrives.
 * BillingClient.markPaid decides which outcome the flow returns.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PurchaseActivity: the help pack is added only for a paid answer. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

  Context context;
  SharedPreferences prefs;
  String helpKey;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    prefs = context.getSharedPreferences(context.getString(R.string.file), 0);
    helpKey = context.getString(R.string.help_str);
    // Helps start at 3, so a paid pack shows as 23.
    prefs.edit().putInt(helpKey, 3).commit();
    spl.InitSound(context);
  }

  /** Opened as HelpUnlockActivity's purchase slot does; the billing connection comes up. */
  PurchaseActivity open() {
    PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class,
        new Intent(context, PurchaseActivity.class)).setup().get();
    // Runs the posted connection callback.
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  void buy(PurchaseActivity a) {
    a.findViewById(R.id.bu_yes).performClick();
    // Runs the posted purchase result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void paidAnswerAddsThePack() {
    // Marks the pack so this flow ends OK with a purchase.
    BillingClient.markPaid(PurchaseActivity.HELP_PACK_SKU);
    buy(open());
    // 3 + 20 = 23 helps.
    assertEquals(23, prefs.getInt(helpKey, 0));
    assertEquals(context.getString(R.string.pack_added, 20), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void unpaidAnswerAddsNothingAndSaysFailed() {
    buy(open());
    // Without markPaid the flow ends USER_CANCELED and the count stays 3.
    assertEquals(3, prefs.getInt(helpKey, 0));
    assertEquals(context.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
  }
}
