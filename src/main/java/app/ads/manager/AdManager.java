/*
 * Coordinates ad display through one lazily created shared instance. It rotates through four
 * placements each for interstitial and native ads. When an interstitial is ready it shows it after
 * a two-second loading dialog; otherwise it falls back to Unity Ads or simply completes the
 * caller's callback. The pending AdCallback lives in a field and is set to null after it fires.
 * After an interstitial load failure or close, interstitialAllowed goes false until an
 * AdReenableTask restores it thirty seconds later. Without setup, interstitialAd stays null and
 * showInterstitial only ever falls back.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.lanvatra.rummyvip.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AdManager {

    /**
     * Created on the first getInstance call and then shared, so the rotation indexes and flags
     * persist across activities.
     */
    public static AdManager instance;
    /**
     * Counts skipped Unity requests and is compared against unityAdsThreshold in showUnityAd.
     */
    public int unityAdsCounter = 0;
    /**
     * Static so that the delayed runnable in showInterstitial dismisses whichever loading dialog
     * was created last.
     */
    public static AlertDialog dialog;
    /**
     * The completion for the current show request; every path that fires it sets it back to null.
     */
    public AdCallback callback;
    public ATInterstitial interstitialAd;
    public ATNative nativeAd;

    // Banner ad unit index to cycle through available ad units
    public int bannerIndex = 0;

    // Flags to track interstitial ad loading status
    public boolean interstitialLoading = false;
    /**
     * Set by a load failure and cleared by a load success; fallbackToUnityAds uses it to choose
     * between trying Unity and completing at once.
     */
    public boolean interstitialFailed = false;

    // Interstitial ad unit index to cycle through available ad units
    public int interstitialIndex = 0;

    // Flag to control whether interstitial ads are allowed
    public boolean interstitialAllowed = true;

    // Number of Unity Ads requests that are skipped before one is actually shown
    public int unityAdsThreshold = 3;
    public boolean nativeEnabled = true;

    /**
     * Cycles 0, 1, 2, 3, then back to 0, and selects Native1 to Native4 in loadNativeAd.
     */
    public int nativeIndex = 0;

    // Get the singleton instance of AdManager
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts loading the first interstitial, so that a later showInterstitial finds one ready.
     */
    public void setup(Activity activity) {
        loadInterstitial(activity);
    }

    /**
     * With a threshold of 3, the counter goes 0 to 1 and then 1 to 2 while skipping. At 2, 2+1<3
     * fails, so the counter becomes 4 and the ad shows. Since the counter only grows, every later
     * ready request shows. A shown ad leaves the callback for UnityAdListener's finish event.
     */
    public void showUnityAd(final Activity activity) {
        if (UnityAds.isReady()) {
            if (unityAdsCounter + 1 < unityAdsThreshold) {
                ++unityAdsCounter;
                if (callback != null) {
                    callback.onComplete();
                    callback = null;
                }

            } else {
                unityAdsCounter += 2;
                UnityAds.show(activity);
            }


        } else {
            // Unity has no ad ready, so the caller is released immediately rather than waiting.
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }
    }


    public void showInterstitial(final Activity activity, final AdCallback callback) {
        // Stored before any branch so that whichever path runs (fallback, skip, or interstitial
        // close) can complete it.
        this.callback = callback;

        // During the thirty-second cooldown after a close or failure, requests go straight to
        // Unity.
        if (!interstitialAllowed) {
            showUnityAd(activity);
            return;
        }

        if (interstitialAd != null) {
            if (interstitialAd.isAdReady()) {
                // A Handler built without a Looper binds to the calling thread's looper, so this
                // must run on a thread that has one, such as the UI thread.
                final Handler handler = new Handler();


                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The null root is fine because the dialog's setView supplies the parent.
                @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.adloader, null);
                builder.setView(layout);
                dialog = builder.create();

                // Both cancel paths are blocked so the user cannot dismiss the loader before the
                // ad appears.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // After 2000 ms the loader is dismissed and the ad shows. The ad shown is whatever
                // interstitialAd references at that moment.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Dismiss the dialog if it's showing
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Show the interstitial ad
                        interstitialAd.show(activity);
                    }
                }, 2000);
            } else {
                // The ad is not ready and no load is in flight, so a load of the next placement
                // starts while this request falls back.
                if (!interstitialLoading) {
                    loadInterstitial(activity);
                    interstitialLoading = true;
                    fallbackToUnityAds(activity);
                } else {
                    fallbackToUnityAds(activity);
                }
            }
        } else {
            // A null ad means setup was never called.
            fallbackToUnityAds(activity);
        }

    }

    public void loadNativeAd(Activity activity, LinearLayout frameLayout) {

        if (!nativeEnabled) {
            frameLayout.setVisibility(View.GONE);
            return;
        }


        // Every branch below overwrites this default, advancing nativeIndex by one placement per
        // call.
        String placementId = activity.getString(R.string.Native1);
        if (nativeIndex == 0) {
            nativeIndex = 1;
            placementId = activity.getString(R.string.Native1);
        } else if (nativeIndex == 1) {
            nativeIndex = 2;
            placementId = activity.getString(R.string.Native2);

        } else if (nativeIndex == 2) {
            nativeIndex = 3;
            placementId = activity.getString(R.string.Native3);

        } else {
            nativeIndex = 0;
            placementId = activity.getString(R.string.Native4);

        }

        final ATNativeAdView adView = new ATNativeAdView(activity);
        final NativeAdStyle style = new NativeAdStyle(activity);

        // The container is filled only on a successful load; a failure leaves it as it was.
        nativeAd = new ATNative(activity, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                final NativeAd nativeAdItem = nativeAd.getNativeAd();
                if (nativeAdItem == null)
                    return;
                if (adView != null) {
                    adView.removeAllViews();
                    frameLayout.addView(adView);
                    frameLayout.setVisibility(View.VISIBLE);
                }
                // Render errors are swallowed, but prepare still runs on the view.
                try {
                    nativeAdItem.renderAdView(adView, style);
                } catch (Exception ignored) {
                }
                adView.setVisibility(View.VISIBLE);
                // Registers the style's click views so taps on them count as ad clicks.
                nativeAdItem.prepare(adView, style.clickViews, null); // Make the ad clickable
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

            }
        });
        nativeAd.makeAdRequest();
    }


    /**
     * Marks a load in flight and replaces interstitialAd with the next placement in the order
     * Interstitial1 to Interstitial4. It then attaches the listener and starts loading.
     */
    public void loadInterstitial(final Activity activity) {
        interstitialLoading = true;
        if (interstitialIndex == 0) {
            interstitialIndex = 1;
            interstitialAd = new ATInterstitial(
                    activity,
                    activity.getString(R.string.Interstitial1    )
            );
        } else if (interstitialIndex == 1) {
            interstitialIndex = 2;
            interstitialAd = new ATInterstitial(
                    activity,
                    activity.getString(R.string.Interstitial2)
            );
        } else if (interstitialIndex == 2) {
            interstitialIndex = 3;
            interstitialAd = new ATInterstitial(
                    activity,
                    activity.getString(R.string.Interstitial3)
            );

        } else {
            interstitialIndex = 0;
            interstitialAd = new ATInterstitial(
                    activity,
                    activity.getString(R.string.Interstitial4)
            );
        }


        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                // Clears both flags so the next showInterstitial can display this ad.
                interstitialLoading = false;
                interstitialFailed = false;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Records the failure so fallbacks try Unity, and blocks interstitials for thirty
                // seconds.
                interstitialLoading = false;
                interstitialFailed = true;
                interstitialAllowed = false;
                Handler handler = new Handler();
                handler.postDelayed(new AdReenableTask(AdManager.this), 30000);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                try {

                    // Releases the caller first, then preloads the next placement and starts the
                    // thirty-second cooldown.
                    if (callback != null) {
                        callback.onComplete();
                        callback = null;
                    }
                    // Skips the reload if one is already in flight.
                    if (!interstitialLoading) {
                        loadInterstitial(activity);
                    }
                    interstitialAllowed = false;

                    Handler handler = new Handler();
                    handler.postDelayed(new AdReenableTask(AdManager.this), 30000);
                    interstitialLoading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

        });
        interstitialAd.load();

    }


    /**
     * Unity is tried only after a recorded interstitial load failure; otherwise the caller
     * continues with no ad.
     */
    public void fallbackToUnityAds(final Activity activity) {

        if (interstitialFailed) {
            showUnityAd(activity);
        } else {
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }
    }


    public interface AdCallback {
        void onComplete();
    }


    /**
     * An inner class so it reads the enclosing manager's callback. Only the finish event completes
     * it; errors leave it set.
     */
    public class UnityAdListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            // Called when a Unity Ads ad is ready to be shown
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Called when a Unity Ads ad starts to be shown
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Called when a Unity Ads ad finishes
            if (callback != null) {
                callback.onComplete();
                callback = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Called when an error occurs with Unity Ads
        }
    }


}
