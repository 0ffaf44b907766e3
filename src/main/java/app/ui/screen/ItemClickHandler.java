package app.ui.screen;

import kotlin.Unit;

import app.scan.EanNotFound;
import app.scan.ScanState;
import app.scan.CaloriesMissing;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import l2.i_2;

/**
 * Per-item notifier that forwards the item's message, a name and two numbers to the handler; kind
 * chooses how the item is read.
 */
public final class ItemClickHandler implements Function3 {

    // 0 reads the message of an error, any other kind the message of a warning
    public final int kind;
    public final Function4 handler;
    public final ScanState item;

    public ItemClickHandler(Function4 handler, ScanState item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // The numbers are unboxed only to fail early on null before forwarding.
        String name = (String) o1;
        Integer firstNumber = (Integer) o2;
        firstNumber.intValue();
        Integer secondNumber = (Integer) o3;
        secondNumber.intValue();
        switch(kind) {
            case 0:
                i_2.e(name, "name");

                // The item must be an EanNotFound for kind 0, or the cast fails.
                String message = ((EanNotFound)item).ean;
                handler.invoke(message, name, firstNumber, secondNumber);
                break;
            case 1:
            default:
                i_2.e(name, "name");

                // Any kind other than 0 requires a CaloriesMissing item.
                message = ((CaloriesMissing)item).product.ean;
                handler.invoke(message, name, firstNumber, secondNumber);

        }
        return Unit.INSTANCE;
    }
}
