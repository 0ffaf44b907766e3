// Stand-in for Compose's FocusOwnerImpl under its obfuscated name: f_2 the root focus target, c
// the callback that clears the host's focus.
package androidx.compose.ui.focus;

import focus.FocusTarget;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public final FocusTarget f_2;
    public final Function0 c;

    public b_2(FocusTarget root, Function0 clearFocus) {
        this.f_2 = root;
        this.c = clearFocus;
    }
}
