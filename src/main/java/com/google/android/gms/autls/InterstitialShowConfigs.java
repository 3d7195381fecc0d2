/*
 * Wraps the build call of an InterstitialAd show-config builder in one static method annotated
 * with Benchmark limits.
 */
package com.google.android.gms.autls;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialShowConfigs {
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static FullScreenAd.ShowAdConfig buildShowConfig(
      InterstitialAd.InterstitialAdShowConfigBuilder builder) {
    return builder.build();
  }
}
