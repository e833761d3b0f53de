// Stand-in for the AnyThink ad SDK (not served from Maven Central), in stubs/ so the app's ad code runs.
// A request succeeds on the main looper with an ad whose title is the placement id.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class ATNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        handler.post(() -> {
            nativeAd = new NativeAd(new CustomNativeAd(placementId, "Stand-in native ad", "Open"));
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
