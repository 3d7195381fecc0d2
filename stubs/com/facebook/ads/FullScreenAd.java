// Stand-in for Facebook Audience Network's FullScreenAd (com.facebook.ads): only its show-config types.
package com.facebook.ads;

public interface FullScreenAd {

    interface ShowAdConfig {
    }

    interface ShowConfigBuilder {

        ShowAdConfig build();
    }
}
