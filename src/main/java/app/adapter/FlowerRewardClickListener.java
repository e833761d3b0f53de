package app.adapter;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ads.manager.AdManager;
import app.model.GameItem;

/**
 * Same flow as the interstitial listener, but the callback is a HomeBannerLauncher.
 */
public final class FlowerRewardClickListener implements View.OnClickListener {
    public final Activity activity;
    public final GameItem flowerCount;

    public FlowerRewardClickListener(Activity activity, GameItem flowerCount) {
        this.activity = activity;
        this.flowerCount = flowerCount;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        GameItem flowerCount = this.flowerCount;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(flowerCount, "$flowerCount");
        // The ad shown is an interstitial; HomeBannerLauncher's onComplete runs once it closes or
        // is skipped.
        AdManager.getInstance().showInterstitial(activity, new HomeBannerLauncher(flowerCount,activity));
    }
}
