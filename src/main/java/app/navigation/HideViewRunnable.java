/*
 * Hides a layout with GONE, which, unlike INVISIBLE, also frees the space it took.
 */
package app.navigation;

import android.view.View;
import android.widget.LinearLayout;

public final class HideViewRunnable implements Runnable {
   public final LinearLayout layout;

   @Override public final void run() {
      layout.setVisibility(View.GONE);
   }

   public HideViewRunnable(LinearLayout layout) {
      this.layout = layout;
   }
}
