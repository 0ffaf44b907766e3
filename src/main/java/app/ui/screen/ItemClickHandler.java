package app.ui.screen;

import X1.z;

import app.screen.model.ErrorState;
import app.screen.model.ScreenContent;
import app.screen.model.Warning;

import k2.f;
import k2.g_2;

import l2.i_2;

/**
 * Per-item notifier that forwards the item's message, a name and two numbers to the handler; kind
 * chooses how the item is read.
 */
public final class ItemClickHandler implements f {

    // 0 reads the message of an error, any other kind the message of a warning
    public final int kind;
    public final g_2 handler;
    public final ScreenContent item;

    public ItemClickHandler(g_2 handler, ScreenContent item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object h(Object o1, Object o2, Object o3) {
        // The numbers are unboxed only to fail early on null before forwarding.
        String name = (String) o1;
        Integer firstNumber = (Integer) o2;
        firstNumber.intValue();
        Integer secondNumber = (Integer) o3;
        secondNumber.intValue();
        switch(kind) {
            case 0:
                i_2.e(name, "name");

                // The item must be an ErrorState for kind 0, or the cast fails.
                String message = ((ErrorState)item).message;
                handler.g(message, name, firstNumber, secondNumber);
                break;
            case 1:
            default:
                i_2.e(name, "name");

                // Any kind other than 0 requires a Warning item.
                message = ((Warning)item).info.message;
                handler.g(message, name, firstNumber, secondNumber);

        }
        return z.a;
    }
}
