/*
 * A Runnable posted thirty seconds after an interstitial failure or close, letting AdManager show
 * interstitials again.
 */
package app.ads.manager;

public class AdReenableTask implements Runnable {
    public final AdManager manager;

    public AdReenableTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {

        manager.interstitialAllowed = true;
    }
}
