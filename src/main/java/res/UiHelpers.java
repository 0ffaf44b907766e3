package res;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.scan.PermissionState;
import app.ui.dropdown.MultiContentLambda;
import app.ui.dropdown.OptionLambda;
import kotlin.jvm.functions.Function0;
import lambda.ComposableLambdas;
import material.Cards;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ScopeUpdateScope;

/**
 * Composable helpers of the screen.
 */
public final class UiHelpers {
    /** The string of the resource id, read again when the configuration changes. */
    public static String stringResource(int id, Composer composer) {
        // The value is dropped. Consuming it only ties this call to that local, so a change to it
        // recomposes the caller and the string is looked up again.
        composer.consume(AndroidCompositionLocals_androidKt.a);
        // Looked up from the context's resources on every call, so it follows the current
        // configuration.
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    /** The card asking for the camera: the reason and a button to ask again, or to open the settings. */
    public static void permissionCard(PermissionState state, Function0 onRequest, Function0 onOpenSettings, Modifier modifier, Composer $composer, int $changed) {
        // Paired with endRestartGroup below; everything the card emits sits in this group.
        Composer composer = $composer.startRestartGroup(-1893449104);
        // A null modifier falls back to the empty companion modifier.
        Cards.card(modifier == null ? ModifierCompanion.INSTANCE : modifier,
                ComposableLambdas.composableLambda(1178390426, new OptionLambda(state, onRequest, onOpenSettings, 0), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the card recompose on its own with the same state and handlers.
            scope.updateScope(new MultiContentLambda(state, onRequest, onOpenSettings, modifier, $changed, 0));
        }
    }
}
