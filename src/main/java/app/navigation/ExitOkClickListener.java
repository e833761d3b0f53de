package app.navigation;

import android.app.Activity;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPActivityExit;

/**
 * Confirm button of the exit screen. It reports RESULT_OK (-1) to the caller, then closes.
 */
public final class ExitOkClickListener implements View.OnClickListener {
   public final VIPActivityExit activity;

   @Override public final void onClick(View it) {
      Activity this$0 = activity;
      int i = VIPActivityExit.DEFAULT_FLAG;
      // The result must be set before finish() so the caller receives it.
      this$0.setResult(-1);
      this$0.finish();
   }

   public ExitOkClickListener(VIPActivityExit activity) {
      this.activity = activity;
   }
}
