/*
 * Sends a view click through the activity's back-press dispatcher, so registered back callbacks
 * run as they would for the system Back key.
 */
package app.navigation;

import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPActivityAllGameList;

public final class AllGameListClickListener implements View.OnClickListener {
   public final VIPActivityAllGameList activity;

   @Override public final void onClick(View it) {
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   public AllGameListClickListener(VIPActivityAllGameList activity) {
      this.activity = activity;
   }
}
