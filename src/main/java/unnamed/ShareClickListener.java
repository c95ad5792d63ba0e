/*
 * On click, offers a system chooser for sending plain text: the store page URL for this app's own
 * package, the same link that LinkClick's web fallback opens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    private final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, LinkClick.STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
