// Stand-in for Material's OutlinedButton: a Button like Button's.
package material;

import kotlin.jvm.functions.Function0;
import lambda.ComposableLambda;
import modifier.Modifier;
import runtime.Composer;

public final class OutlinedButton {
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                      Object border, Object contentPadding, Object interactionSource, ComposableLambda content, Composer composer, int changed) {
        // Shape, colors, border and padding are ignored, unlike Material's outlined button, which
        // draws them.
        Button.button(onClick, modifier, enabled, content, composer);
    }
}
