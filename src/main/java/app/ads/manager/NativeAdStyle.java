/*
 * Turns a loaded native ad into a view for the ad SDK. createView inflates the layout, and
 * renderAdView fills its title, body and call-to-action texts. renderAdView also refills
 * clickViews with the title and action views. clickViews is rewritten on every render, so it only
 * holds the views of the most recent ad.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lanvatra.rummyvip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a loaded native ad into R.layout.native_ad. clickViews lists the views that take the
 * ad's clicks once the ad is prepared.
 */
public class NativeAdStyle implements ATNativeAdRenderer<CustomNativeAd> {
    public final Activity activity;
    public final List<View> clickViews = new ArrayList<>();

    public NativeAdStyle(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Inflates from the held activity rather than the passed context, and with a null parent,
        // so the view comes back unattached.
        return LayoutInflater.from(activity).inflate(R.layout.native_ad, null);
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        TextView title = view.findViewById(R.id.tvAdTitle);
        TextView body = view.findViewById(R.id.tvAdBody);
        TextView action = view.findViewById(R.id.tvAdAction);
        title.setText(ad.getTitle());
        body.setText(ad.getDescriptionText());
        action.setText(ad.getCallToActionText());
        // Cleared first so that repeated renders don't pile up views from earlier ads; the body
        // text is never added, so it takes no clicks.
        clickViews.clear();
        clickViews.add(title);
        clickViews.add(action);
    }
}
