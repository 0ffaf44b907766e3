// Stand-in for Compose's verticalScroll (P) and rememberScrollState (K) under their obfuscated names,
// and OkHttp's media type parser (w), handing on to the real OkHttp.
package i3;

import modifier.Modifier;
import okhttp3.MediaType;
import runtime.Composer;
import runtime.ComposerCompanion;

public final class d_2 {
    public static Modifier P(Modifier modifier, Object scrollState) {
        return modifier.then(node -> node.verticalScroll());
    }

    public static Object K(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new Object();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static MediaType w(String text) {
        return MediaType.get(text);
    }
}
