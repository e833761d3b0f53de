// Stand-in for the AnyThink ad SDK (not served from Maven Central), in stubs/ so the app's ad code runs.
// A load succeeds on the main looper and reports that the banner loaded and showed.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        });
    }
}
