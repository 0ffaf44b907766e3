// Stand-in for Compose's focusRequester modifier under its obfuscated name.
package androidx.compose.ui.focus;

import modifier.Modifier;

public final class a_2 {
    public static Modifier a(Object focusRequester) {
        return node -> { };
    }
}
