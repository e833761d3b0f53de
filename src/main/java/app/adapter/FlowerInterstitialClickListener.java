package app.adapter;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ads.manager.AdManager;
import app.model.GameItem;

/**
 * Opens the next screen only after the ad step, through the BannerLauncher passed as AdCallback.
 */
public final class FlowerInterstitialClickListener implements View.OnClickListener {
    public final Activity activity;
    public final GameItem flowerCount;

    public FlowerInterstitialClickListener(Activity activity, GameItem flowerCount) {
        this.activity = activity;
        this.flowerCount = flowerCount;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        GameItem flowerCount = this.flowerCount;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(flowerCount, "$flowerCount");
        // Shows an interstitial or a fallback; BannerLauncher's onComplete runs once the ad closes
        // or is skipped.
        AdManager.getInstance().showInterstitial(activity, new BannerLauncher(flowerCount,activity));
    }
}
