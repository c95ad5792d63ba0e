/*
 * Click listener opening the store page for the app id in string resource app1_id.
 */
package unnamed;

import android.app.Activity;

import com.milavo.LarvaColoringCartoon.R;

public class App1ClickListener extends LinkClick {
    public App1ClickListener(Activity activity) {
        super(activity, activity.getString(R.string.app1_id));
    }
}
