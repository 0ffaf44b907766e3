package res;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.Composer;

/**
 * Composable helpers of the screen.
 */
public final class UiHelpers {
    /** The string of the resource id, read again when the configuration changes. */
    public static String stringResource(int id, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }
}
