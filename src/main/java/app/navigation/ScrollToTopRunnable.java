package app.navigation;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls a NestedScrollView back to its top-left origin when run.
 */
public final class ScrollToTopRunnable implements Runnable {
   public final NestedScrollView scrollView;

   @Override public final void run() {
      scrollView.scrollTo(0, 0);
   }

   public ScrollToTopRunnable(NestedScrollView scrollView) {
      this.scrollView = scrollView;
   }
}
