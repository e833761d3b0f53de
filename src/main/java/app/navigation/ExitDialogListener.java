package app.navigation;

import android.app.Activity;
import android.app.Dialog;

import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

import java.util.Objects;

/**
 * Exit choice of the home-screen dialog.
 */
public final class ExitDialogListener implements d.a.a.c_2.a_2 {
   public final VIPHomeScreen activity;

   @Override public final void a(d.a.a.g.a_2 dialog, int i) {
      Activity this$0 = activity;
      int i2 = VIPHomeScreen.DEFAULT_FLAG;
      Dialog shownDialog = ((d.a.a.c_2) dialog).a;
      // Fails fast with this message if the dialog was never built.
      Objects.requireNonNull(shownDialog,
            "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
      shownDialog.dismiss();
      // Sends the whole task to the background instead of finishing the activity.
      this$0.moveTaskToBack(true);
   }

   public ExitDialogListener(VIPHomeScreen activity) {
      this.activity = activity;
   }
}
