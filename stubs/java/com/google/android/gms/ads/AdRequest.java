// Stand-in for Google Mobile Ads, an ad service, in stubs/ so the exit screen's banner code runs.
// The stand-in's AdView loads nothing, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
