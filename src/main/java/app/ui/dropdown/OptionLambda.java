/*
 * Holds two content bodies chosen by kind and driven by untyped captured fields. Kind 0 draws a
 * permission card as a padded column. Its text and button depend on whether the state is the
 * rationale case or the permanently denied case: state holds the PermissionState, callback the
 * rationale action and target the permanent-denial action. Any other kind fills an exposed
 * dropdown menu with one item per sport: state holds the options list, callback the selection
 * function and target the expanded MutableState. DropdownBox uses kind 1.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import kotlin.Function;
import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.SpacedBy;
import layout.VerticalArrangement;

import material.Button;
import material.MenuItems;
import material.Text;

import app.model.Sport;

import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeCompanion;
import node.NodeFactory;

import res.UiHelpers;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RuntimeHelpers;

import app.scan.PermanentlyDenied;
import app.scan.PermissionState;
import app.scan.ShowRationale;

import widgets.ContentLambda;

import java.util.ArrayList;

public final class OptionLambda implements Function3 {
    public final int kind;
    public final Object state;
    public final Function callback;
    public final Object target;

    /**
     * kind comes last. The other three parameters are stored untyped and cast in invoke, so their
     * types must fit the chosen kind.
     */
    public OptionLambda(Object state, Function callback, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Function callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Padding of 16 with 8 between the text and its button.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
                VerticalArrangement top = Arrangement.TOP;
                ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(8), composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, padded);
                ComposeUiNode.Companion.getClass();
                NodeFactory factory = NodeCompanion.constructor;
                composer.startReusableNode();
                // A node is created only while inserting; otherwise the existing one is reused,
                // and the setters below run either way.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, measurePolicy, NodeCompanion.setMeasurePolicy);
                RuntimeHelpers.set(composer, localMap, NodeCompanion.setCompositionLocalMap);
                KeyHashSetter setKeyHash = NodeCompanion.setCompositeKeyHash;
                // The key hash is rewritten only on insert or when it differs from the remembered
                // value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                RuntimeHelpers.set(composer, materialized, NodeCompanion.setModifier);
                ShowRationale showRationale = ShowRationale.INSTANCE;
                PermissionState permissionState = (PermissionState) state;
                // Each branch opens its own replace group key. Moving between the rationale,
                // permanently denied and other states therefore replaces the card's children
                // rather than updating them in place.
                if (Intrinsics.areEqual(permissionState, showRationale)) {
                    composer.startReplaceGroup(485541042);
                    Text.text(UiHelpers.stringResource(R.string.user_capture_camera_permission_rationale, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // In the rationale case the button runs callback.
                    Button.button((Function0) callback, null, false, null, null, null, null, null, null, PermissionCardContent.rationaleButtonContent, composer, 805306368, 510);
                    composer.endGroup(false);
                } else if (Intrinsics.areEqual(permissionState, PermanentlyDenied.INSTANCE)) {
                    composer.startReplaceGroup(485837185);
                    Text.text(UiHelpers.stringResource(R.string.user_capture_camera_permission_permanent_rationale, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // In the permanently denied case the button runs target instead of callback,
                    // so the two states trigger different actions.
                    Button.button((Function0) target, null, false, null, null, null, null, null, null, PermissionCardContent.permanentButtonContent, composer, 805306368, 510);
                    composer.endGroup(false);
                } else {
                    // Any other permission state draws nothing but still opens and closes a group,
                    // keeping the group structure balanced.
                    composer.startReplaceGroup(1955343713);
                    composer.endGroup(false);
                }
                // Closes the column node; this branch returns before the dropdown code.
                composer.endGroup(true);
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenu");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ArrayList<Sport> options = (ArrayList<Sport>) state;
                MutableState expanded = (MutableState) target;
                // Adds one menu item per option in list order, so an empty list gives an empty
                // menu. No node is opened in this branch, so it has no closing endGroup(true).
                for (Sport option : options) {
                    // Each item's content is built from ContentLambda kind 2 with that option.
                    ComposableLambda content = ComposableLambdas.composableLambda(-264501073, new ContentLambda(2, option), composer);
                    composer.startReplaceGroup(-1556752999);
                    Function1 onSelect = (Function1) callback;
                    // The non-short-circuit | makes both changed checks run on every pass,
                    // whatever the first one returns.
                    boolean changed = composer.changed(onSelect) | composer.changed(option);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt when onSelect or the option changed, or when
                    // nothing is remembered yet. The expanded state is not part of this check.
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        remembered = new DropdownItemClick(onSelect, option, expanded);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    // Each item gets the remembered handler, so a click reports the option's id
                    // and then closes the menu.
                    MenuItems.menuItem(content, (Function0) remembered, null, null, null, true, null, null, null, composer, 6);
                }
                return unit;
            }
        }
    }
}
