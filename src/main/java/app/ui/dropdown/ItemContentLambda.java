/*
 * Wrapper that re-runs ResultCards.productCard with the product, selection value, scale and
 * modifier captured at construction.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.Product;

import modifier.Modifier;

import results.ResultCards;

import runtime.Composer;
import runtime.RuntimeHelpers;

public final class ItemContentLambda implements Function2 {
    public final Product item;
    public final int selected;
    public final double scale;
    public final Modifier modifier;
    public final int changed;

    public ItemContentLambda(Product item, int selected, double scale, Modifier modifier, int changed) {
        this.item = item;
        this.selected = selected;
        this.scale = scale;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only cast. Bit 0 is ORed into the stored flags before they are
        // passed on, so stored 4 becomes 5.
        int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
        ResultCards.productCard(this.item, this.selected, this.scale, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
