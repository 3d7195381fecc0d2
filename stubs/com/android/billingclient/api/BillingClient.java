// Stand-in for Play Billing 1.x's BillingClient (com.android.billingclient.api): connects at once, and a purchase flow ends USER_CANCELED unless markPaid marked its sku.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BillingClient {

    private static final Set<String> paid = new HashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next purchase flow for this sku ends OK with a purchase. */
    public static void markPaid(String sku) {
        paid.add(sku);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Here setup always reports OK on the next main-looper pass, while Play Billing binds to
        // the Play Store service and can report failure.
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String sku = params.sku;
        handler.post(() -> {
            // remove makes each markPaid good for one flow only.
            if (paid.remove(sku)) {
                listener.onPurchasesUpdated(BillingResponse.OK,
                        Collections.singletonList(new Purchase(sku)));
            } else {
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
