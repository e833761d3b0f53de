package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.lanvatra.rummyvip.Activity.VIPActivityPotrightUnityPlayer;

/**
 * Dismisses the dialog held in the portrait player activity's dialog field, which must be non-null
 * when the click arrives.
 */
public final class PotrightDismissClickListener implements View.OnClickListener {
   public final VIPActivityPotrightUnityPlayer activity;

   @Override public final void onClick(View it) {
      AppCompatDialog dialog = activity.dialog;
      dialog.dismiss();
   }

   public PotrightDismissClickListener(VIPActivityPotrightUnityPlayer activity) {
      this.activity = activity;
   }
}
