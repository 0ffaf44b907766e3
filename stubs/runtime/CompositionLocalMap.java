// Stand-in for Compose's CompositionLocalMap: the values a host provides.
package runtime;

import java.util.HashMap;

public final class CompositionLocalMap {
    private final HashMap<CompositionLocal, Object> values = new HashMap<>();

    public void provide(CompositionLocal local, Object value) {
        values.put(local, value);
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
