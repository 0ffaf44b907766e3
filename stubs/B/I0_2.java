// Stand-in for Material's OutlinedButton under its obfuscated name: a Button like Button's.
package B;

import kotlin.jvm.functions.Function0;
import lambda.ComposableLambda;
import material.Button;
import modifier.Modifier;
import runtime.Composer;

public final class I0_2 {
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, ComposableLambda content, Composer composer, int changed) {
        Button.button(onClick, modifier, enabled, content, composer);
    }
}
