package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer;

/**
 * Exit button of the portrait player's dialog.
 */
public final class PotrightExitClickListener implements View.OnClickListener {
   public final VIPActivityPotrightUnityPlayer activity;

   @Override public final void onClick(View it) {
      VIPActivityPotrightUnityPlayer this$0 = activity;
      int i = VIPActivityPotrightUnityPlayer.DEFAULT_FLAG;
      // The web view is torn down and the dialog closed before the interstitial appears.
      // PotraitPlayerFinisher runs the step after the ad.
      this$0.getWebview().destroy();
      AppCompatDialog dialog = this$0.dialog;
      dialog.dismiss();
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(this$0, new PotraitPlayerFinisher(this$0));
   }

   public PotrightExitClickListener(VIPActivityPotrightUnityPlayer activity) {
      this.activity = activity;
   }
}
