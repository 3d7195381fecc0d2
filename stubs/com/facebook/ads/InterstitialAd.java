// Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.ads): loads on the main looper, show reports displayed then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    /** Loads for the listener of the last config given, if any. */
    public void loadAd() {
        // Always succeeds on the next main-loop turn; a real load goes over the network and can
        // call onError.
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void loadAd(Ad.LoadAdConfig config) {
        listener = ((Config) config).listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here; a real loaded ad can expire.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        // Dismissal follows display at once, with no user action or impression callback.
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    /** Drops pending callbacks and the listener. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }

    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {

        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialAdLoadConfigBuilder withCacheFlags(CacheFlag cacheFlags);

        InterstitialAdLoadConfigBuilder withBid(String bidPayload);
    }

    public interface InterstitialAdShowConfigBuilder extends FullScreenAd.ShowConfigBuilder {
    }

    /** The builder is its own built config. */
    private static final class Config implements InterstitialAdLoadConfigBuilder, Ad.LoadAdConfig {

        private InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        @Override
        public InterstitialAdLoadConfigBuilder withCacheFlags(CacheFlag cacheFlags) {
            return this;
        }

        @Override
        public InterstitialAdLoadConfigBuilder withBid(String bidPayload) {
            return this;
        }

        @Override
        public Ad.LoadAdConfig build() {
            return this;
        }
    }
}
