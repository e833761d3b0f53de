/*
 * Dismisses the confirmation dialog and then moves the home screen's whole task to the background.
 */
package app.navigation;

import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

public final class ExitDialogListener implements AbstractDialog.OnClickListener {
   public final VIPHomeScreen activity;

   @Override public final void onClick(DialogInterface dialog, int i) {
      // The library's dismiss fails fast if the dialog was never built.
      dialog.dismiss();
      // The activity is kept rather than finished, so reopening the app resumes where it was left.
      activity.moveTaskToBack(true);
   }

   public ExitDialogListener(VIPHomeScreen activity) {
      this.activity = activity;
   }
}
