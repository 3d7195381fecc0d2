/*
 * Forwards to an InterstitialAd load-config builder: withBidLoadConfig attaches a bid payload,
 * buildLoadConfig builds the config, and only the build step carries Benchmark limits.
 */
package com.google.android.gms.autls;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialLoadConfigs {
  public static Ad.LoadConfigBuilder withBidLoadConfig(
      InterstitialAd.InterstitialAdLoadConfigBuilder builder, String bidPayload) {
    return builder.withBid(bidPayload);
  }

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildLoadConfig(
      InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
    return builder.build();
  }
}
