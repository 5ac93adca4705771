package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the screens whose class carries @BindEventBus while they are alive.
 */
public class EventHub {

    public static final EventHub instance = new EventHub();

    public Set<Object> subscribers = new LinkedHashSet<>();

    public static EventHub getDefault() {
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
