package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanvatra.rummyvip.Activity.VIPAppDisclaimer;
import com.lanvatra.rummyvip.Activity.VIPHomeScreen;

/**
 * Accept button on the disclaimer screen.
 */
public final class AcceptPrivacyClickListener implements View.OnClickListener {
   public final VIPAppDisclaimer activity;

   @Override public final void onClick(View it) {
      Activity this$0 = activity;
      int i = VIPAppDisclaimer.DEFAULT_FLAG;
      // The "Privacy" file and "accept" key must match AcceptPrivacyDialogListener and whatever
      // reads the flag.
      SharedPreferences pref11 = this$0.getSharedPreferences("Privacy", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = pref11.edit();
      editor.putBoolean("accept", true);
      // commit() writes synchronously, so the flag is stored before the home screen starts.
      editor.commit();
      editor.apply();
      this$0.startActivity(new Intent(this$0, VIPHomeScreen.class));
      // Finishing removes the disclaimer from the back stack.
      this$0.finish();
   }

   public AcceptPrivacyClickListener(VIPAppDisclaimer activity) {
      this.activity = activity;
   }
}
