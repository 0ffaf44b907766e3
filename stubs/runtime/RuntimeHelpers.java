// Stand-in for Compose's Updater.set and updateChangedFlags.
package runtime;

import java.util.Objects;

import node.KeyHashSetter;

public final class RuntimeHelpers {
    /** Applies value to the current node when it is new or changed. */
    public static void set(Composer composer, Object value, KeyHashSetter setter) {
        // This applies the value at once, not queued as in Compose.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.set(composer.currentNode(), value);
        }
    }

    /** A restarted call's flags: forced, so that it composes again. */
    public static int updateChangedFlags(int flags) {
        return flags | 1;
    }
}
