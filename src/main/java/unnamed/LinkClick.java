/*
 * Opens an app's store listing when a view is clicked, trying the market: URI first and falling
 * back to the web page in STORE_PAGE when no activity handles that scheme.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LinkClick implements View.OnClickListener {
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    private final Activity activity;
    private final String appId;

    /** Opens this app's own page. */
    public LinkClick(Context context, Activity activity) {
        this(activity, context.getPackageName());
    }

    LinkClick(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + appId)));
        }
    }
}
