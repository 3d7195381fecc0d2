// Stand-in for Google Mobile Ads' RewardedVideoAd (com.google.android.gms.ads.reward): loads on the main looper, show plays opened, started, rewarded, completed, closed.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        listener = rewardedVideoAdListener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Without a listener, show does nothing here and the ad stays loaded.
        if (!loaded || listener == null) {
            return;
        }
        loaded = false;
        final RewardedVideoAdListener l = listener;
        handler.post(l::onRewardedVideoAdOpened);
        handler.post(l::onRewardedVideoStarted);
        // The reward is granted every time without any playback.
        handler.post(() -> l.onRewarded(new RewardItem() {
        }));
        handler.post(l::onRewardedVideoCompleted);
        handler.post(l::onRewardedVideoAdClosed);
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
