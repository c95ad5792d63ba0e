/*
 * On click, shows a dialog titled with the app name and carrying info_text; the OK button has a
 * null listener, so it simply closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.milavo.LarvaColoringCartoon.R;

public class InfoClickListener implements View.OnClickListener {
    private final Activity activity;

    public InfoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.info_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
