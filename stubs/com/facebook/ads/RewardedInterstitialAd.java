// Stand-in for Facebook Audience Network's RewardedInterstitialAd (com.facebook.ads): only its load-config builder type.
package com.facebook.ads;

public class RewardedInterstitialAd {

    public interface RewardedInterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }
}
