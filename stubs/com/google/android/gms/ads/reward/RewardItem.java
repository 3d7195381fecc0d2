// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.reward).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
