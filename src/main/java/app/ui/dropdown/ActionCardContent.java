/*
 * Composable body that casts its second argument to the Composer, looks the retry string up
 * through it and draws that string with Text.
 */
package app.ui.dropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lambda.ComposableLambda;
import material.Text;
import res.UiHelpers;
import runtime.Composer;

/**
 * Content of the action card's button: the retry label, shared by every card.
 */
public final class ActionCardContent implements Function3 {
    /**
     * Built once at class load; the ComposableLambda wraps a single ActionCardContent instance.
     */
    public static final ComposableLambda buttonContent = new ComposableLambda(-1433520419, new ActionCardContent(), false);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Text.text(UiHelpers.stringResource(R.string.action_card_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
