/*
 * On click, asks MainActivity.openGridView to open the grid for the activity's pageIndex, read at
 * click time rather than at construction.
 */
package unnamed;

import android.view.View;

import com.milavo.LarvaColoringCartoon.controller.main.MainActivity;

public class StartClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openGridView(activity, activity.pageIndex);
    }
}
