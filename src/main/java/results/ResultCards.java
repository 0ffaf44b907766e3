/*
 * Draws a product's estimate, with its minutes and kilometres, inside a card; a null modifier
 * falls back to the companion default.
 */
package results;

import app.model.Product;
import app.ui.dropdown.ItemContentLambda;
import app.ui.dropdown.ResultCard;
import lambda.ComposableLambdas;
import material.Cards;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ScopeUpdateScope;

/**
 * The estimate's card.
 */
public final class ResultCards {
    public static void productCard(Product product, int minutes, double km, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-672316040);
        Cards.card(modifier == null ? ModifierCompanion.INSTANCE : modifier,
                ComposableLambdas.composableLambda(-1734071296, new ResultCard(product, minutes, km), composer), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a lambda holding the same product, minutes, km and modifier, so it
            // can draw this card again on its own.
            scope.updateScope(new ItemContentLambda(product, minutes, km, modifier, $changed));
        }
    }
}
