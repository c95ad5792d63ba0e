/*
 * Click listener opening the store page for the app id in string resource app3_id.
 */
package unnamed;

import android.app.Activity;

import com.milavo.LarvaColoringCartoon.R;

public class App3ClickListener extends LinkClick {
    public App3ClickListener(Activity activity) {
        super(activity, activity.getString(R.string.app3_id));
    }
}
