// Stand-in for Compose's padding modifiers under their obfuscated name: c by padding values, d the
// same on every side.
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class a_2 {
    public static Modifier c(Modifier modifier, r.C_2 padding) {
        return modifier.then(node -> node.padding(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static Modifier d(Modifier modifier, float all) {
        return modifier.then(node -> node.padding(all, all, all, all));
    }
}
