/*
 * Thin static wrappers that ask an interstitial ad API for its load and show configuration
 * builders, returning each builder to the caller for further setup.
 */
package com.google.android.gms.autls;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class AdConfigHelper {

    public static Ad.LoadConfigBuilder buildInterstitialLoadConfig(InterstitialAdApi api) {
        return api.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder buildInterstitialShowConfig(InterstitialAdApi api) {
        return api.buildShowAdConfig();
    }
}
