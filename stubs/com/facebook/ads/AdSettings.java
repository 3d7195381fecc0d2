// Stand-in for Facebook Audience Network's AdSettings (com.facebook.ads).
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
