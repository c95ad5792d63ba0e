// Stand-in for the analytics service's event bus: it keeps the subscriptions by event name.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    private final Map<String, List<Object>> listeners = new HashMap<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public synchronized void subscribe(String event, Object listener) {
        listeners.computeIfAbsent(event, name -> new ArrayList<>()).add(listener);
    }
}
