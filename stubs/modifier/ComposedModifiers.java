// Stand-in for Compose's materializeModifier: the elements here need no composition.
package modifier;

import runtime.Composer;

public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Returned unchanged; Compose's expands composed elements.
        return modifier;
    }
}
