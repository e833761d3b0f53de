package app.navigation;

import android.app.Dialog;

import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

import java.util.Objects;

/**
 * Closes the home-screen dialog only. It is stateless, so one shared instance is used.
 */
public final class DismissDialogListener implements d.a.a.c_2.a_2 {
   public static final DismissDialogListener instance = new DismissDialogListener();

   @Override public final void a(d.a.a.g.a_2 dialog, int i) {
      int i2 = VIPHomeScreen.DEFAULT_FLAG;
      Dialog shownDialog = ((d.a.a.c_2) dialog).a;
      // Throws with this message when no dialog has been built yet.
      Objects.requireNonNull(shownDialog,
            "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
      shownDialog.dismiss();
   }
}
