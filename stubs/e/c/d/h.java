// Stand-in for Firebase: the registry of an app's components, looked up by class.
package e.c.d;

import java.util.HashMap;
import java.util.Map;

public class h {
    private final Map<Class<?>, Object> components = new HashMap<>();

    h() {}

    <T> void b(Class<T> type, T component) {
        components.put(type, component);
    }

    /** The component registered for the class, or null. */
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
