/*
 * Draws the input part of the scan screen: the weight field, then either the sports dropdown or a
 * loading placeholder, then a refresh button. The sports state picks the branch. Each branch sits
 * in its own replace group with its own key, so switching from loading to loaded swaps whole slot
 * groups rather than mixing their remembered state. Both composables register a lambda holding
 * their arguments, so the scope can redraw them alone.
 */
package screens;

import app.R;
import app.scan.Loaded;
import app.scan.SportsState;
import app.ui.dropdown.ButtonLambda;
import app.ui.dropdown.ModifierContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambda.ComposableLambdas;
import material.Button;
import material.ProgressIndicator;
import material.Text;
import material.TextFields;
import modifier.Modifier;
import res.UiHelpers;
import runtime.Composer;
import runtime.ScopeUpdateScope;
import selection.Dropdowns;
import widgets.ContentLambda;

/**
 * The input part of the scan screen.
 */
public final class Screens {
    /** The weight field, the sport dropdown (or its loading placeholder) and the refresh action. */
    public static void inputForm(String weight, Function1 onWeightChange, SportsState sports, String selectedSportId, Function1 onSportChange,
                                 Function0 onRefresh, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1786322447);
        // Only the value, the handler, the modifier and the label are given.
        TextFields.textField(weight, onWeightChange, androidx.compose.foundation.layout.FillElement.MAX_WIDTH, false, false, null,
                ComposableLambdas.composableLambda(1129880305, new ContentLambda(0, R.string.weight_label), composer), null, null, null, null,
                null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 0x7FFFB8);
        // Any sports state other than Loaded shows the placeholder.
        if (sports instanceof Loaded) {
            composer.startReplaceGroup(-1786300157);
            // The dropdown gets the loaded list and the selected id. An id that matches no sport
            // leaves the field with no sport chosen.
            Dropdowns.optionDropdown(((Loaded) sports).sports, selectedSportId, onSportChange, null, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1786295331);
            placeholderContent(null, composer, 0);
            composer.endGroup(false);
        }
        // Refresh is drawn in both branches, so the sports can be reloaded while the placeholder
        // shows.
        Button.button(onRefresh, null, false, null, null, null, null, null, null,
                ComposableLambdas.composableLambda(-402018722, new ContentLambda(0, R.string.refresh_sports), composer), composer, 0, 510);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(weight, onWeightChange, sports, selectedSportId, onSportChange, onRefresh, modifier, $changed));
        }
    }

    /** Shown while the sports load. */
    public static void placeholderContent(Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1316040862);
        // Only the progress indicator gets the modifier; the text under it gets none.
        ProgressIndicator.progressIndicator(modifier, composer, 0);
        // The loading text is read through stringResource on each composition.
        Text.text(UiHelpers.stringResource(R.string.sports_loading, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierContentLambda(modifier, $changed));
        }
    }
}
