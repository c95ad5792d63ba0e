// Stand-in for the analytics service's settings: it keeps what it is given.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AgentSettings {
    private static final AgentSettings instance = new AgentSettings();
    private final Map<String, Object> values = new HashMap<>();

    public static AgentSettings getInstance() {
        return instance;
    }

    public synchronized void set(String name, Object value) {
        values.put(name, value);
    }
}
