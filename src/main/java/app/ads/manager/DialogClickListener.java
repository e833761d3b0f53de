/*
 * A dialog button listener that ignores every click, leaving only the dialog's default dismissal.
 */
package app.ads.manager;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
