// Stand-in for Compose's verticalScroll and rememberScrollState.
package layout;

import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerCompanion;

public final class Scrolling {
    /**
     * Ignores scrollState, which holds the scroll position in Compose.
     */
    public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
        return modifier.then(node -> node.verticalScroll());
    }

    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new Object();
            composer.updateRememberedValue(state);
        }
        return state;
    }
}
