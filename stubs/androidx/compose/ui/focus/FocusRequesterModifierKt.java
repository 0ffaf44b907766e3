// Stand-in for Compose's focusRequester modifier.
package androidx.compose.ui.focus;

import modifier.Modifier;

public final class FocusRequesterModifierKt {
    public static Modifier focusRequester(Object focusRequester) {
        // Does nothing here, while Compose's modifier lets the requester move focus to this node.
        return node -> { };
    }
}
