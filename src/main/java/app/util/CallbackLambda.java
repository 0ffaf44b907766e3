package app.util;

import app.scan.ScanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ViewModel's pending action for a lookup (kind 2): invoke looks the EAN up again.
 */
public final class CallbackLambda implements Function0<Object> {
    public final ScanViewModel viewModel;
    public final int kind;
    public final String ean;

    public CallbackLambda(ScanViewModel viewModel, int kind, String ean) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.ean = ean;
    }

    @Override
    public Object invoke() {
        // Repeats the lookup with the ean captured when this was created.
        viewModel.searchEan(ean);
        return Unit.INSTANCE;
    }
}
