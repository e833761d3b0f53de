package app.navigation;

import android.content.DialogInterface;

/**
 * A listener that does nothing on click; one shared instance is enough because it holds no state.
 */
public final class UnityNoOpDialogListener implements DialogInterface.OnClickListener {
   public static final UnityNoOpDialogListener instance = new UnityNoOpDialogListener();

   @Override public final void onClick(DialogInterface dialog, int which) {
   }
}
