/*
 * Fills an exposed dropdown menu box with a text field, showing the selected sport's label, that
 * acts as the menu anchor, and a dropdown menu listing every option. The anchor's focus requester,
 * pointer toggle and accessibility semantics come from the box scope. The menu's visibility and
 * dismissal use the MutableState passed in. Menu items come from OptionLambda with kind 1, which
 * builds one item per sport whose click goes through DropdownItemClick to report the choice and
 * close the menu.
 */
package app.ui.dropdown;

import actions.StateAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import handlers.TextChangeLambda;

import input.PointerInput;

import kotlin.jvm.internal.Intrinsics;

import keyboard.KeyboardController;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import kotlin.Unit;

import material.AnchorPointerHandler;
import material.AnchorSemantics;
import material.DropdownBoxScope;
import material.MenuAnchorToggle;
import material.TextFields;

import app.model.Sport;

import modifier.Modifier;
import modifier.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyValue;
import runtime.MutableState;

import semantics.Semantics;

import widgets.ContentLambda;

import java.util.ArrayList;

public final class DropdownBox implements Function3 {
    public final Sport selected;
    public final MutableState expanded;
    public final ArrayList options;
    /**
     * Called with the chosen sport's id, not with the Sport itself.
     */
    public final Function1 onSelect;

    public DropdownBox(Sport selected, MutableState expanded, ArrayList options, Function1 onSelect) {
        this.selected = selected;
        this.expanded = expanded;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String str;
        DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenuBox");
        // Record whether the scope changed since the last composition
        if ((intValue & 6) == 0) {
            // When neither bit 1 nor bit 2 is set, the flags record the scope's state: 4 if it
            // changed, 2 if not. Bit 8 picks changedInstance over changed for the comparison.
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Skipping needs bits 1 and 4 set and bit 0 clear. An unchanged scope with flags 16 gives
        // 16|2 = 18 and may skip. A changed scope gives 16|4 = 20, and 20 & 19 = 16, so it
        // redraws.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Sport selected = this.selected;
            // A missing selection, or a selection without a label, shows an empty field rather
            // than null.
            if (selected == null || (str = selected.label) == null) {
                str = "";
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(scope.focusRequester);
            MutableState expandedState = scope.expandedState;
            Function1 onExpandedChange = scope.onExpandedChange;
            boolean isExpanded = scope.expanded;
            // The same toggle is given to the pointer handler and to the semantics, so a tap and
            // an accessibility action both flip the scope's expanded state.
            MenuAnchorToggle toggle = new MenuAnchorToggle(0, expandedState, onExpandedChange, isExpanded);
            Modifier pointerModifier = PointerInput.pointerInput(companion, toggle, new AnchorPointerHandler(toggle, null));
            String toggleDescription = scope.toggleDescription;
            KeyboardController keyboardController = scope.keyboardController;
            String expandedDescription = scope.expandedDescription;
            String collapsedDescription = scope.collapsedDescription;
            // The anchor chains the focus requester, the pointer toggle with semantics carrying
            // the expanded and collapsed descriptions, and full width.
            Modifier anchorModifier = focusModifier.then(Semantics.semantics(pointerModifier, false, new AnchorSemantics(isExpanded, expandedDescription, collapsedDescription, toggleDescription, toggle, keyboardController)))
                    .then(androidx.compose.foundation.layout.FillElement.MAX_WIDTH);
            composer.startReplaceGroup(-676782421);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // The value-change callback is created on the first pass and reused afterwards;
            // nothing is compared, so it never changes.
            if (remembered == empty) {
                remembered = new TextChangeLambda(3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endGroup(false);
            ComposableLambda label = DropdownBoxContent.labelContent;
            MutableState menuExpanded = this.expanded;
            TextFields.textField(str, onValueChange, anchorModifier, false, true, null, label, null, null, ComposableLambdas.composableLambda(197680059, new ContentLambda(1, menuExpanded), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
            // The menu's visibility reads this.expanded, which is separate from the scope's
            // expanded flag used by the anchor toggle.
            boolean booleanValue = ((Boolean) menuExpanded.getValue()).booleanValue();
            composer.startReplaceGroup(-676770915);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss action is built only on the first pass and keeps the state object it
            // captured then.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateAction(3, menuExpanded);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endGroup(false);
            ArrayList options = this.options;
            Function1 onSelect = this.onSelect;
            // The scope's change bits are shifted up three places for the menu call: flags 4
            // become 32, giving 6 | 32 = 38.
            scope.dropdownMenu(booleanValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(535596034, new OptionLambda(options, onSelect, menuExpanded, 1), composer), composer, 48, 6 | ((intValue << 3) & 112));
        }
        return Unit.INSTANCE;
    }
}
