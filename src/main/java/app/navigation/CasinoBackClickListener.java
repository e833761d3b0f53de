package app.navigation;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.lanvatra.rummyvip.Activity.VIPCasinoGame;

/**
 * Back button of the casino screen. It acts only on the activity passed in.
 */
public final class CasinoBackClickListener implements View.OnClickListener {
   public final VIPCasinoGame activity;

   @Override public final void onClick(View it) {
      ComponentActivity this$0 = activity;
      int i = VIPCasinoGame.DEFAULT_FLAG;
      this$0.getOnBackPressedDispatcher().onBackPressed();
   }

   public CasinoBackClickListener(VIPCasinoGame activity) {
      this.activity = activity;
   }
}
