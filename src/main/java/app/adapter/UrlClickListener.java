/*
 * Opens a category item's URL in whatever app handles ACTION_VIEW when its view is tapped, using
 * the item and activity captured at construction.
 */
package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.CategoryItem;

public final class UrlClickListener implements View.OnClickListener {
    public final CategoryItem item;
    public final Activity activity;

    public UrlClickListener(CategoryItem item, Activity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = String.valueOf(item.getUrl());

        // An empty URL skips the launch entirely, so the tap does nothing.
        if (!url.isEmpty()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Starting the same intent again would throw again, so the tap opens nothing.
                e.printStackTrace();
            }
        }
    }
}
