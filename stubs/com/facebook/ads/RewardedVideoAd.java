// Stand-in for Facebook Audience Network's RewardedVideoAd (com.facebook.ads): only its show-config builder type.
package com.facebook.ads;

public class RewardedVideoAd {

    public interface RewardedVideoAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
    }
}
