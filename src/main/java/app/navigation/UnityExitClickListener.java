package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;

/**
 * Exit action for the Unity player. It destroys the activity's WebView, dismisses its dialog, then
 * asks the shared AdManager for an interstitial along with a UnityPlayerFinisher for that
 * activity.
 */
public final class UnityExitClickListener implements View.OnClickListener {
   public final VIPActivityUnityPlayer activity;

   @Override public final void onClick(View it) {
      activity.getWebview().destroy();
      AppCompatDialog dialog = activity.dialog;
      dialog.dismiss();
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(activity, new UnityPlayerFinisher(activity));
   }

   public UnityExitClickListener(VIPActivityUnityPlayer activity) {
      this.activity = activity;
   }
}
