package com.google.android.gms.autls;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

/**
 * Converts a rewarded-video show-config builder into a ShowAdConfig by calling its build().
 */
public final class RewardedVideoShowConfigs {
    public static FullScreenAd.ShowAdConfig toShowConfig(RewardedVideoAd.RewardedVideoAdShowConfigBuilder rewardedVideoAdShowConfigBuilder) {
        return rewardedVideoAdShowConfigBuilder.build();
    }
}
