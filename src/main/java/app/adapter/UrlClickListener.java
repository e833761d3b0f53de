package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.CategoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(flowerCount, "$flowerCount");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String url = String.valueOf(flowerCount.getUrl());

        // No intent is started unless this check on the url passes.
        if (!StringsKt.equals(url, "", true)) {
            try {
                // ACTION_VIEW lets the system pick an app for the URI scheme;
                // ActivityNotFoundException means no installed app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Starting the same intent again would throw again, so the tap opens nothing.
                e.printStackTrace();
            }
        }
    }
}
