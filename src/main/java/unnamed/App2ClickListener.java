/*
 * Click listener opening the store page for the app id in string resource app2_id.
 */
package unnamed;

import android.app.Activity;

import com.milavo.LarvaColoringCartoon.R;

public class App2ClickListener extends LinkClick {
    public App2ClickListener(Activity activity) {
        super(activity, activity.getString(R.string.app2_id));
    }
}
