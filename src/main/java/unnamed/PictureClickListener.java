/*
 * On click, hands the tapped cell's tag to GridViewActivity.openPicture together with the stored
 * activity; a tag that is not a String makes the cast throw.
 */
package unnamed;

import android.view.View;

import com.milavo.LarvaColoringCartoon.controller.categorylist.GridViewActivity;

public class PictureClickListener implements View.OnClickListener {
    private final GridViewActivity activity;

    public PictureClickListener(GridViewActivity activity, boolean isLocalpic) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // PictureAdapter keeps each cell's picture as its tag
        GridViewActivity.openPicture(activity, (String) view.getTag());
    }
}
