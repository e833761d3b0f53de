package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.ads.manager.AdManager;

import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer;

/**
 * Exit action for the portrait player. It destroys the activity's WebView, dismisses its dialog,
 * then asks the shared AdManager for an interstitial along with a PotraitPlayerFinisher for that
 * activity.
 */
public final class PotrightExitClickListener implements View.OnClickListener {
   public final VIPActivityPotrightUnityPlayer activity;

   @Override public final void onClick(View it) {
      activity.getWebview().destroy();
      AppCompatDialog dialog = activity.dialog;
      dialog.dismiss();
      AdManager instance = AdManager.getInstance();
      instance.showInterstitial(activity, new PotraitPlayerFinisher(activity));
   }

   public PotrightExitClickListener(VIPActivityPotrightUnityPlayer activity) {
      this.activity = activity;
   }
}
