/*
 * Handles a click on a game banner by asking the shared AdManager to show an interstitial in the
 * stored activity.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.ads.manager.AdManager;
import app.model.GameItem;

public final class BannerClickListener implements View.OnClickListener {
    public final Activity activity;
    public final GameItem game;

    public BannerClickListener(Activity activity, GameItem game) {
        this.activity = activity;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a fresh BannerLauncher from the same game and activity.
        AdManager.getInstance().showInterstitial(activity, new BannerLauncher(game, activity));
    }
}
