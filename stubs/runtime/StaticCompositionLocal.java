// Stand-in for Compose's StaticProvidableCompositionLocal.
package runtime;

/**
 * Here it is no different from DynamicCompositionLocal.
 */
public final class StaticCompositionLocal extends CompositionLocal {
    public StaticCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
