// Stand-in for the analytics service: it sends nothing and only logs that it was started.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsAgent {
    public static final String TAG = "AnalyticsAgent";
    public static final Object sessionListener = new Object();
    public static String apiKey;

    public static class Builder {
        public boolean logEnabled, captureUncaughtExceptions, pulseEnabled, includeBackgroundSessions;
        public int logLevel;
        public long continueSessionMillis;
        public List<AgentModule> modules = new ArrayList<>();
    }

    // This stand-in needs nothing from the device.
    public static boolean isSupported() {
        return true;
    }

    public static void init(Context context, String key) {
        AgentLog.log(Log.INFO, TAG, "init " + context.getPackageName() + ", key " + key);
    }
}
