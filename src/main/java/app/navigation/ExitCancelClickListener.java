package app.navigation;

import android.app.Activity;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPActivityExit;

/**
 * Cancel button of the exit screen. It reports RESULT_CANCELED (0) to the caller, then closes.
 */
public final class ExitCancelClickListener implements View.OnClickListener {
   public final VIPActivityExit activity;

   @Override public final void onClick(View it) {
      Activity this$0 = activity;
      int i = VIPActivityExit.DEFAULT_FLAG;
      this$0.setResult(0);
      this$0.finish();
   }

   public ExitCancelClickListener(VIPActivityExit activity) {
      this.activity = activity;
   }
}
