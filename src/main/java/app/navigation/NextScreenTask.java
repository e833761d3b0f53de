package app.navigation;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPSplashScreen;

/**
 * Runs on the splash screen to ask the shared AdManager for an interstitial, passing a
 * SplashNavigator built on the same activity.
 */
public final class NextScreenTask implements Runnable {
   public final VIPSplashScreen activity;

   @Override public final void run() {
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(activity, new SplashNavigator(activity));
   }

   public NextScreenTask(VIPSplashScreen activity) {
      this.activity = activity;
   }
}
