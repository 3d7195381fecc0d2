/*
 * Static helpers that return the load and show config builders of a RewardedVideoAdApi; each
 * forwards to buildLoadAdConfig or buildShowAdConfig and holds no state.
 */
package com.google.android.gms.autls;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedVideoAdConfigs {
    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildLoadAdConfig();
    }

    /**
     * Returns the show config builder from buildShowAdConfig() on the given API.
     */
    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildShowAdConfig();
    }
}
