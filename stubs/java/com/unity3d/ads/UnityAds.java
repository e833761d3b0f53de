// Stand-in for the Unity Ads 3 SDK (its listener API is not served), in stubs/ so the app's ad code runs.
// initialize makes the ad ready on the main looper; a shown ad reports to every listener that it
// started and finished.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    private static final String PLACEMENT = "video";
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsReady(PLACEMENT);
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(PLACEMENT);
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
        }
    }
}
