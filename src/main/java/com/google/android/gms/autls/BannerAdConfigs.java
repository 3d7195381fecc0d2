/*
 * Static helpers that forward to a Facebook AdView load-config builder: one attaches a bid
 * payload, the other builds the final config, and both carry Benchmark limits.
 */
package com.google.android.gms.autls;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class BannerAdConfigs {
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withBannerBid(
      AdView.AdViewLoadConfigBuilder builder, String bidPayload) {
    return builder.withBid(bidPayload);
  }

  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildBannerLoadConfig(
      AdView.AdViewLoadConfigBuilder builder) {
    return builder.build();
  }
}
