// Stand-in for Google Mobile Ads, an ad service, in stubs/ so the exit screen's banner code runs.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
