// Stand-in for Meta's Audience Network SDK, an ad service, in stubs/: initializing does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
