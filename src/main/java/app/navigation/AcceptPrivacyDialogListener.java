package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

/**
 * "I Agree" choice of the privacy warning. It does the same as AcceptPrivacyClickListener.
 */
public final class AcceptPrivacyDialogListener implements DialogInterface.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(DialogInterface dialog, int which) {
      Activity this$0 = activity;
      int i = VIPAppDisclaimer.DEFAULT_FLAG;
      // Uses the same "Privacy" file and "accept" key as the direct accept button. Keep them in
      // step.
      SharedPreferences pref12 = this$0.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = pref12.edit();
      editor.putBoolean("accept", true);
      // Written synchronously before navigating away.
      editor.commit();
      editor.apply();
      this$0.startActivity(new Intent(this$0, VIPHomeScreen.class));
      // The disclaimer is finished so Back cannot return to it.
      this$0.finish();
   }

   public AcceptPrivacyDialogListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
