// Stand-in for Compose's padding modifiers: by padding values, or the same on every side.
package androidx.compose.foundation.layout;

import layout.PaddingValues;
import modifier.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return modifier.then(node -> node.padding(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(node -> node.padding(all, all, all, all));
    }
}
