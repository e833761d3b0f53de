/*
 * Makes a view click act as Back on the casino screen by routing it through the activity's
 * back-press dispatcher.
 */
package app.navigation;

import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPCasinoGame;

public final class CasinoBackClickListener implements View.OnClickListener {
   public final VIPCasinoGame activity;

   @Override public final void onClick(View it) {
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   public CasinoBackClickListener(VIPCasinoGame activity) {
      this.activity = activity;
   }
}
