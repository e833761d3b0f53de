package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.lanvatra.rummyvip.Activity.VIPActivityUnityPlayer;

/**
 * Dismisses the dialog held in the Unity player activity's dialog field, which must be non-null at
 * click time.
 */
public final class UnityDismissClickListener implements View.OnClickListener {
   public final VIPActivityUnityPlayer activity;

   @Override public final void onClick(View it) {
      AppCompatDialog dialog = activity.dialog;
      dialog.dismiss();
   }

   public UnityDismissClickListener(VIPActivityUnityPlayer activity) {
      this.activity = activity;
   }
}
