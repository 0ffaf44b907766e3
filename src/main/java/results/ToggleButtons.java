/*
 * Draws the scan button, labelled with the scan_button string, enabled by the flag given and
 * calling onClick when pressed.
 */
package results;

import app.R;
import app.ui.dropdown.ToggleLambda;
import kotlin.jvm.functions.Function0;
import lambda.ComposableLambdas;
import material.Button;
import modifier.Modifier;
import runtime.Composer;
import runtime.ScopeUpdateScope;
import widgets.ContentLambda;

/**
 * The scan button.
 */
public final class ToggleButtons {
    /**
     * Unlike the other composables here, $changed comes first; the restart lambda below takes the
     * arguments in this same order.
     */
    public static void toggleButton(int $changed, Composer $composer, Modifier modifier, Function0 onClick, boolean enabled) {
        Composer composer = $composer.startRestartGroup(2018861946);
        // Mask 504: shape, colours, elevation, border, padding and interaction source left at their default.
        Button.button(onClick, modifier, enabled, null, null, null, null, null, null,
                ComposableLambdas.composableLambda(-1206151520, new ContentLambda(0, R.string.scan_button), composer), composer, 0, 504);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda($changed, modifier, onClick, enabled));
        }
    }
}
