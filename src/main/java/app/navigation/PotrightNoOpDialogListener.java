package app.navigation;

import android.content.DialogInterface;

/**
 * A listener that ignores the click; one shared instance serves every caller because it holds no
 * state.
 */
public final class PotrightNoOpDialogListener implements DialogInterface.OnClickListener {
   public static final PotrightNoOpDialogListener instance = new PotrightNoOpDialogListener();

   @Override public final void onClick(DialogInterface dialog, int which) {
   }
}
