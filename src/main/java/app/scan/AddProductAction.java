/*
 * Deferred call that replays ScanViewModel.addProduct with the captured EAN, name, amount and
 * duration; addProduct stores one as pendingAction, and invoke passes the fields in the order
 * amount, duration, ean, productName.
 */
package app.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddProductAction implements Function0<Object> {
    public final ScanViewModel viewModel;
    public final String ean;
    public final String productName;
    public final int amount;
    public final int duration;

    public AddProductAction(ScanViewModel viewModel, String ean, String productName, int amount, int duration) {
        this.viewModel = viewModel;
        this.ean = ean;
        this.productName = productName;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public Object invoke() {
        this.viewModel.addProduct(amount, duration, ean, productName);
        return Unit.INSTANCE;
    }
}
