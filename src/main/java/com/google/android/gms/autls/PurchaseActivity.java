/*
 * Sells one pack of helps through Play Billing and adds it to the help count saved in shared
 * preferences. onCreate styles the screen, starts the billing connection and wires the two
 * buttons. The buy button only launches the purchase flow after the connection callback has set
 * billingReady. The purchase result arrives later, on its own, in onPurchasesUpdated, which calls
 * add_helps once for each matching purchase. add_helps reads the integer stored under helpKey,
 * adds to it and writes it back.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Opened from the help store's purchase slot: offers one pack of helps and buys it through Play
 * Billing. A paid pack adds its helps to help_str; any other answer shows R.string.failed and adds
 * nothing.
 */
public class PurchaseActivity extends Activity implements PurchasesUpdatedListener {

    // Product id of the pack and the helps it holds.
    static final String HELP_PACK_SKU = "help_pack_20";
    /**
     * Also passed as the format argument to pack_text and pack_added, so the shown number always
     * equals the number added.
     */
    static final int HELP_PACK_COUNT = 20;

    /**
     * Built with this activity as its listener, so every purchase result from launchBillingFlow
     * comes back to onPurchasesUpdated.
     */
    BillingClient billingClient;
    // Set once the billing connection is up; a tap before that fails.
    boolean billingReady = false;
    SharedPreferences prefs;
    String helpKey;
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.purchase);
        // Mode 0 is MODE_PRIVATE; the games read their help count from this same file and key.
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), 0);
        helpKey = getString(R.string.help_str);
        // Loaded once and applied to both texts and both buttons.
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setTypeface(typeface);
        titleText.setText(getString(R.string.pack_title));
        TextView packText = findViewById(R.id.tv_text);
        packText.setTypeface(typeface);
        packText.setText(getString(R.string.pack_text, HELP_PACK_COUNT));

        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        // The connection is set up in the background, so the buttons work before it is ready; a
        // tap in that gap shows R.string.failed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Any setup code other than OK leaves billingReady false.
                billingReady = responseCode == BillingClient.BillingResponse.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing here restarts the connection, so later taps show R.string.failed until
                // the screen is created again.
                billingReady = false;
            }
        });

        Button buyButton = findViewById(R.id.bu_yes);
        buyButton.setTypeface(typeface);
        buyButton.setText(getString(R.string.pack_buy));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (!billingReady) {
                    Toast.makeText(PurchaseActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSku(HELP_PACK_SKU)
                        .setType(BillingClient.SkuType.INAPP)
                        .build();
                // Returns as soon as the flow starts; the outcome, including a cancel, arrives
                // later in onPurchasesUpdated.
                int responseCode = billingClient.launchBillingFlow(PurchaseActivity.this, flowParams);
                // A flow that could not start reports nothing to onPurchasesUpdated.
                if (responseCode != BillingClient.BillingResponse.OK) {
                    Toast.makeText(PurchaseActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button closeButton = findViewById(R.id.bu_no);
        closeButton.setTypeface(typeface);
        closeButton.setText(getString(R.string.pack_close));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                // Closing never touches the saved help count.
                finish();
            }
        });
    }

    /**
     * Only a paid answer for the pack adds helps; a cancelled or failed one adds nothing.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // OK with a null list falls to the else branch too, as does a cancel; both show
        // R.string.failed.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Other products in the list are skipped, and each matching entry adds a full
                // pack, so two entries add 40.
                if (HELP_PACK_SKU.equals(purchase.getSku())) {
                    add_helps();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void add_helps() {
        // A missing key counts as 0: 0 becomes 20, and 5 becomes 25.
        int helpCount = prefs.getInt(helpKey, 0) + HELP_PACK_COUNT;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(helpKey, helpCount);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
        Toast.makeText(this, getString(R.string.pack_added, HELP_PACK_COUNT), Toast.LENGTH_SHORT).show();
    }
}
