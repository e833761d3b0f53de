/*
 * A base activity that lets subclasses place a banner ad in a given container. The placement comes
 * from four banner resources in rotation, tracked by the shared AdManager's bannerIndex. Each
 * loadBanner call creates a new banner view, adds it to the container, attaches a listener whose
 * callbacks all do nothing, and requests the ad.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.lanvatra.rummyvip.R;

public abstract class BannerActivity extends AppCompatActivity {
    public ATBannerView bannerView;

    /**
     * Only delegates to the superclass; subclasses set their own layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Because the index lives in the singleton, the rotation is shared by all activities. Index 0
     * picks banner1 and becomes 1, and index 3 picks banner4 and resets to 0. Any value outside 0
     * to 2 falls to banner4.
     */
    public void loadBanner(Activity activity, LinearLayout frameLayout) {
        bannerView = new ATBannerView(activity);

        if (AdManager.getInstance().bannerIndex == 0) {
            AdManager.getInstance().bannerIndex = 1;
            bannerView.setPlacementId(activity.getString(R.string.banner1));
        }else if(AdManager.getInstance().bannerIndex == 1){
            AdManager.getInstance().bannerIndex = 2;
            bannerView.setPlacementId(activity.getString(R.string.banner2));
        }else if(AdManager.getInstance().bannerIndex == 2){
            AdManager.getInstance().bannerIndex = 3;
            bannerView.setPlacementId(activity.getString(R.string.banner3));
        }else {
            AdManager.getInstance().bannerIndex = 0;
            bannerView.setPlacementId(activity.getString(R.string.banner4));
        }
        // Added before loading so the banner appears in place once an ad arrives; calling again on
        // the same container adds another view.
        frameLayout.addView(bannerView);
        // Every callback is empty, so a failed banner is neither hidden nor retried.
        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }

            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {

            }

        });
        bannerView.loadAd();
    }

}
