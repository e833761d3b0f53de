package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;

/**
 * Exit button of the player's dialog.
 */
public final class UnityExitClickListener implements View.OnClickListener {
   public final VIPActivityUnityPlayer activity;

   @Override public final void onClick(View it) {
      VIPActivityUnityPlayer this$0 = activity;
      int i = VIPActivityUnityPlayer.DEFAULT_FLAG;
      // The web view is destroyed and the dialog dismissed before the interstitial shows.
      // UnityPlayerFinisher handles what follows the ad.
      this$0.getWebview().destroy();
      AppCompatDialog dialog = this$0.dialog;
      dialog.dismiss();
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(this$0, new UnityPlayerFinisher(this$0));
   }

   public UnityExitClickListener(VIPActivityUnityPlayer activity) {
      this.activity = activity;
   }
}
