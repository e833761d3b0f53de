package app.navigation;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

/**
 * Closes the home-screen dialog only. It is stateless, so one shared instance is used.
 */
public final class DismissDialogListener implements AbstractDialog.OnClickListener {
   public static final DismissDialogListener instance = new DismissDialogListener();

   @Override public final void onClick(DialogInterface dialog, int i) {
      // The library's dismiss throws when no dialog has been built yet.
      dialog.dismiss();
   }
}
