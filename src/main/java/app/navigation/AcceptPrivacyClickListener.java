/*
 * Records that the privacy terms were accepted, then moves from the disclaimer screen to the home
 * screen.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

public final class AcceptPrivacyClickListener implements View.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(View it) {
      SharedPreferences prefs = activity.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("accept", true);
      // commit writes the flag synchronously, so the stored acceptance exists before the home
      // screen starts.
      editor.commit();
      editor.apply();
      activity.startActivity(new Intent(activity, VIPHomeScreen.class));
      // Finishing the disclaimer removes it from the back stack, so Back from the home screen does
      // not return to it.
      activity.finish();
   }

   public AcceptPrivacyClickListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
