// Stand-in for Compose's CompositionLocal: a value found by key, with a default.
package runtime;

public abstract class CompositionLocal {
    public final Object defaultValue;

    protected CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
