// Stand-in for the analytics service's list of add-on modules.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AddOnRegistry {
    public static final String TAG = "AddOnRegistry";
    public static final List<AddOnModule> modules = new ArrayList<>();
}
