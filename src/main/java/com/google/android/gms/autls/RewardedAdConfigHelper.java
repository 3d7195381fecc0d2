/*
 * Static helpers around a rewarded interstitial load-config builder: one finishes the builder into
 * a load config, and the other attaches a bid payload and hands back a builder, so more settings
 * can be chained before building.
 */
package com.google.android.gms.autls;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedAdConfigHelper {

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildRewardedLoadConfig(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder) {
        return builder.build();
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder buildRewardedLoadConfigWithBid(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder, String bidPayload) {
        return builder.withBid(bidPayload);
    }
}
