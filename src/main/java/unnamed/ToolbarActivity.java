/*
 * BaseActivity subclass that adds no members of its own.
 */
package unnamed;

public class ToolbarActivity extends BaseActivity {
}
