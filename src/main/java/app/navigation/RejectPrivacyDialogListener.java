package app.navigation;

import android.content.DialogInterface;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;

/**
 * Closes the disclaimer screen without writing the acceptance flag.
 */
public final class RejectPrivacyDialogListener implements DialogInterface.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(DialogInterface dialog, int which) {
      activity.finish();
   }

   public RejectPrivacyDialogListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
