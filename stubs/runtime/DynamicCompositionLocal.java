// Stand-in for Compose's DynamicProvidableCompositionLocal.
package runtime;

/**
 * Reads are not tracked here, unlike Compose.
 */
public final class DynamicCompositionLocal extends CompositionLocal {
    public DynamicCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
