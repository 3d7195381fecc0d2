// Stand-in for Facebook Audience Network's banner AdView (com.facebook.ads): loadAd shows a plain grey banner of the size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
        requestLayout();
    }

    /** The grey banner holds nothing to free. */
    public void destroy() {
    }

    public interface AdViewLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }
}
