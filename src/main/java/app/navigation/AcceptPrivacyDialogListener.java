/*
 * Positive-button handler of the privacy warning dialog built by PrivacyDialogClickListener. It
 * stores the same "accept" flag in the "Privacy" preferences, opens the home screen and finishes
 * the disclaimer.
 */
package app.navigation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

public final class AcceptPrivacyDialogListener implements DialogInterface.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(DialogInterface dialog, int which) {
      SharedPreferences prefs = activity.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("accept", true);
      // The synchronous commit makes the flag readable before the next screen starts.
      editor.commit();
      editor.apply();
      activity.startActivity(new Intent(activity, VIPHomeScreen.class));
      activity.finish();
   }

   public AcceptPrivacyDialogListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
