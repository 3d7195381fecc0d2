// Stand-in for Play Billing 1.x's Purchase (com.android.billingclient.api).
package com.android.billingclient.api;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
