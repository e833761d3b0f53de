package app.navigation;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPSplashScreen;

/**
 * Posted task on the splash screen. It shows an interstitial, and SplashNavigator takes over
 * afterward.
 */
public final class NextScreenTask implements Runnable {
   public final VIPSplashScreen activity;

   @Override public final void run() {
      VIPSplashScreen this$0 = activity;
      int i = VIPSplashScreen.DEFAULT_FLAG;
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(this$0, new SplashNavigator(this$0));
   }

   public NextScreenTask(VIPSplashScreen activity) {
      this.activity = activity;
   }
}
