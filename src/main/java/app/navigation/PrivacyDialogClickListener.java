package app.navigation;

import android.app.AlertDialog;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;

/**
 * Opens a warning dialog asking the user to accept the privacy policy. Agreeing stores acceptance
 * and opens the home screen through AcceptPrivacyDialogListener; refusing closes the disclaimer
 * through RejectPrivacyDialogListener.
 */
public final class PrivacyDialogClickListener implements View.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(View it) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Warning!!");
      builder.setMessage("If you not agree with our privacy policy than you can not use our Game.\n\nso do you accept our privacy policy ?");
      builder.setPositiveButton("I Agree", new AcceptPrivacyDialogListener(activity));
      builder.setNegativeButton("Not Accept", new RejectPrivacyDialogListener(activity));
      builder.show();
   }

   public PrivacyDialogClickListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
