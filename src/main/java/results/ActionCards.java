package results;

import app.ui.dropdown.ActionCard;
import kotlin.jvm.functions.Function0;
import lambda.ComposableLambdas;
import material.Cards;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;

/**
 * A card with a text and, when an action is given, its button. Bits of defaults mark the modifier
 * (2) and the action (4) left out.
 */
public final class ActionCards {
    public static void actionCard(String text, Modifier modifier, Function0 onAction, Composer composer, int changed, int defaults) {
        // Bit 2, or a null modifier, gives the empty modifier. Bit 4 passes a null action, so no
        // button is shown.
        Cards.card((defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier,
                ComposableLambdas.composableLambda(-1521574547, new ActionCard(text, (defaults & 4) != 0 ? null : onAction), composer), composer, 0);
    }
}
