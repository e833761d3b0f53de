package app.navigation;

import androidx.core.widget.NestedScrollView;

import com.lanvatra.rummyvip.Activity.VIPCasinoGame;

/**
 * Posted task that returns the scroll view to its top-left corner.
 */
public final class ScrollToTopRunnable implements Runnable {
   public final NestedScrollView scrollView;

   @Override public final void run() {
      NestedScrollView view = scrollView;
      int i = VIPCasinoGame.DEFAULT_FLAG;
      // This jumps without animation, unlike smoothScrollTo.
      view.scrollTo(0, 0);
   }

   public ScrollToTopRunnable(NestedScrollView scrollView) {
      this.scrollView = scrollView;
   }
}
