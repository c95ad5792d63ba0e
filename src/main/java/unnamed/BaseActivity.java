/*
 * AppCompatActivity with no members of its own, extended by PaintActivity and ToolbarActivity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
