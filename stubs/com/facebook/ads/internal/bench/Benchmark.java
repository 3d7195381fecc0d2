// Stand-in for Facebook Audience Network's @Benchmark annotation (com.facebook.ads.internal.bench).
package com.facebook.ads.internal.bench;

public @interface Benchmark {

    int failAtMillis();

    int warnAtMillis();
}
