/*
 * Draws the body of a card as a padded column: the stored text in the current color scheme's text
 * color, then a button only when an action was supplied. It is invoked with the card's column
 * scope, the composer and change flags. When the flags allow and the composer is skipping, all
 * work is skipped. Otherwise a column node is created or reused, configured, filled with its
 * children and closed again.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.SpacedBy;
import layout.VerticalArrangement;

import material.Button;
import material.ColorScheme;
import material.ColorSchemes;
import material.Text;

import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeCompanion;
import node.NodeFactory;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.RuntimeHelpers;

public final class ActionCard implements Function3 {
    public final String text;
    public final Function0 onAction;

    public ActionCard(String text, Function0 onAction) {
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Skipping needs bit 0 of the flags clear, bit 4 set and a skipping composer: flags 16
        // give 16 and may skip, while flags 17 give 17 and always redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding of 16 on every side, with 8 between the children so the text and button stay
            // apart.
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
            VerticalArrangement top = Arrangement.TOP;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(8), composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            // A node is created only while inserting; on later passes the existing node is reused,
            // so the setters below must run in both cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, measurePolicy, NodeCompanion.setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap, NodeCompanion.setCompositionLocalMap);
            KeyHashSetter setKeyHash = NodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged hash is not rewritten on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, materialized, NodeCompanion.setModifier);
            long color = ((ColorScheme) composer.consume(ColorSchemes.local)).textColor;
            Text.text(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The replace group wraps the optional button so the group structure is the same
            // whether or not the button is drawn.
            composer.startReplaceGroup(-1149509141);
            Function0 onAction = this.onAction;
            // The button is only shown when an action was supplied
            if (onAction != null) {
                Button.button(onAction, null, false, null, null, null, null, null, null, ActionCardContent.buttonContent, composer, 805306368, 510);
            }
            composer.endGroup(false);
            // Closes the node opened by startReusableNode; the endGroup(false) just before it
            // closes only the replace group, so this order must be kept.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
