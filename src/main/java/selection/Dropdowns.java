/*
 * Draws the sport dropdown, keeping whether it is open in remembered state. The dropdown box gets
 * that flag, a StateAction built on the same state, and content that holds the matched sport, the
 * state, the options and onSelect. The chosen sport is looked up by id on each composition.
 */
package selection;

import java.util.ArrayList;

import actions.StateAction;
import app.model.Sport;
import app.ui.dropdown.DropdownBox;
import app.ui.dropdown.MultiContentLambda;
import kotlin.jvm.functions.Function1;
import lambda.ComposableLambdas;
import material.DropdownBoxScope;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.ScopeUpdateScope;

/**
 * The sport dropdown: the chosen sport's field and, while open, the menu of sports.
 */
public final class Dropdowns {
    public static void optionDropdown(ArrayList options, String selectedId, Function1 onSelect, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1394212880);
        // The replace group wraps only the remember call, so the open flag keeps its slot whatever
        // the options are.
        composer.startReplaceGroup(-1280125407);
        Object remembered = composer.rememberedValue();
        // Closed at first; the state lives as long as the dropdown.
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = new MutableState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        composer.endGroup(false);
        Sport selected = null;
        // Linear scan that keeps the last match, so with duplicate ids the later sport wins. With
        // no match, or a null selectedId, selected stays null.
        for (Object option : options) {
            if (((Sport) option).id.equals(selectedId)) {
                selected = (Sport) option;
            }
        }
        DropdownBoxScope.box((Boolean) expanded.getValue(), new StateAction(1, expanded), modifier,
                ComposableLambdas.composableLambda(-1049268932, new DropdownBox(selected, expanded, options, onSelect), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a lambda holding the same options, id, handler and modifier, so the
            // dropdown can redraw on its own.
            scope.updateScope(new MultiContentLambda(options, selectedId, onSelect, modifier, $changed, 1));
        }
    }
}
