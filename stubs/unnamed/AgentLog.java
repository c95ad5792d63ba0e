// Stand-in for the analytics service's log.
package unnamed;

import android.util.Log;

public class AgentLog {
    public static boolean disabled;
    public static int level = Log.WARN;

    public static void log(int priority, String tag, String message) {
        if (!disabled && priority >= level) {
            logAlways(priority, tag, message);
        }
    }

    public static void logAlways(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
