/*
 * Closes the exit screen with RESULT_CANCELED, which is the result an activity that started it for
 * a result receives.
 */
package app.navigation;

import android.app.Activity;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPActivityExit;

public final class ExitCancelClickListener implements View.OnClickListener {
   public final VIPActivityExit activity;

   @Override public final void onClick(View it) {
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
   }

   public ExitCancelClickListener(VIPActivityExit activity) {
      this.activity = activity;
   }
}
