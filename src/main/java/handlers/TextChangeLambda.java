package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Value-change handler of a text field; kind 3 belongs to a read-only field and drops the text.
 */
public final class TextChangeLambda implements Function1 {
    public final int kind;

    public TextChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // The text is ignored whatever the kind, so typing changes no state.
        return Unit.INSTANCE;
    }
}
