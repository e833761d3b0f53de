package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.CategoryItem;

public final class UrlClickListener implements View.OnClickListener {
    public final CategoryItem flowerCount;
    public final Activity activity;

    public UrlClickListener(CategoryItem flowerCount, Activity activity) {
        this.flowerCount = flowerCount;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CategoryItem flowerCount = this.flowerCount;
        Activity activity = this.activity;
        f.b.a.a_2.c(flowerCount, "$flowerCount");
        f.b.a.a_2.c(activity, "$activity");
        String url = String.valueOf(flowerCount.url);

        // No intent is started unless this check on the url passes.
        if (!d.a.a.e_2.a(url, "", true)) {
            try {
                // ACTION_VIEW lets the system pick an app for the URI scheme;
                // ActivityNotFoundException means no installed app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Retry once with a new view intent
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(viewIntent);
            }
        }
    }
}
