package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/**
 * Sets a boolean state: with no argument (kind 3, a menu's dismissal) to false, else to the value
 * given (a menu's open/close request).
 */
public final class StateAction implements Function0, Function1 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind is not consulted: every call without an argument writes false, so a dismissal
        // always closes the menu.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is stored as given, so a caller passes the Boolean the menu should take.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
