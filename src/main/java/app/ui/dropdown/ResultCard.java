/*
 * Draws the body of a product result card as a padded column with 4 between lines. It shows the
 * product's title and subtitle when present, then two label lines built from string resources: one
 * with the count and one with the ratio. Text styles come from the current typography and strings
 * from the Android Context, both read through composition locals. Like the other card bodies it
 * may skip all work when the flags allow. Otherwise it creates or reuses a column node and closes
 * it at the end.
 */
package app.ui.dropdown;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.SpacedBy;
import layout.VerticalArrangement;

import material.Text;
import material.Typographies;
import material.Typography;

import app.model.Product;

import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeCompanion;
import node.NodeFactory;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.DynamicCompositionLocal;
import runtime.RuntimeHelpers;
import runtime.StaticCompositionLocal;

import style.TextStyle;

import text.FontWeights;

/**
 * count and ratio are used only as format arguments for resource strings; the product supplies the
 * title and subtitle.
 */
public final class ResultCard implements Function3 {
    public final Product item;
    public final int count;
    public final double ratio;

    public ResultCard(Product item, int count, double ratio) {
        this.item = item;
        this.count = count;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Same skip rule as the other cards: flags 16 may skip if the composer is skipping, while
        // flags 17 always redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
            VerticalArrangement top = Arrangement.TOP;
            // A spacing of 4 places these lines closer together than the 8 used by the action and
            // permission cards.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(4), composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeCompanion.constructor;
            composer.startReusableNode();
            // A node is created only while inserting and reused afterwards, so the setters below
            // run in both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, measurePolicy, NodeCompanion.setMeasurePolicy);
            RuntimeHelpers.set(composer, localMap, NodeCompanion.setCompositionLocalMap);
            KeyHashSetter setKeyHash = NodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, materialized, NodeCompanion.setModifier);
            Product product = this.item;
            String title = product.title;
            // A null title draws nothing, but the replace group is still opened and closed, so the
            // group structure is the same either way.
            composer.startReplaceGroup(-1132902061);
            if (title != null) {
                TextStyle titleStyle = ((Typography) composer.consume(Typographies.local)).titleStyle;
                // The title uses the typography's title style with the TITLE weight set
                // explicitly.
                Text.text(title, null, 0L, 0L, null, FontWeights.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1132897132);
            String subtitle = product.subtitle;
            // A null subtitle is skipped the same way, inside its own group.
            if (subtitle != null) {
                Text.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(Typographies.local)).bodyStyle, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            // The count is boxed into a one-element array, which is copied for the varargs
            // getString call that formats it into the resource string.
            Object[] countArgs = {this.count};
            DynamicCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.a;
            // The configuration local is read and its value discarded before each resource lookup.
            composer.consume(configurationLocal);
            StaticCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.b;
            String countText = ((Context) composer.consume(contextLocal)).getResources().getString(R.string.barcode_available_at_count, Arrays.copyOf(countArgs, 1));
            StaticCompositionLocal typographyLocal = Typographies.local;
            Text.text(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 65534);
            // The ratio is boxed as a Double and formatted the same way, with the context and
            // typography locals read again for this line.
            Object[] ratioArgs = {this.ratio};
            composer.consume(configurationLocal);
            Text.text(((Context) composer.consume(contextLocal)).getResources().getString(R.string.barcode_available_history_rating, Arrays.copyOf(ratioArgs, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 65534);
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
