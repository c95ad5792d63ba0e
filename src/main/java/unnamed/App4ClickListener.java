/*
 * Click listener opening the store page for the app id in string resource app4_id.
 */
package unnamed;

import android.app.Activity;

import com.milavo.LarvaColoringCartoon.R;

public class App4ClickListener extends LinkClick {
    public App4ClickListener(Activity activity) {
        super(activity, activity.getString(R.string.app4_id));
    }
}
