/*
 * Runs as a coroutine body. The first pass calls the repository's searchProducts with the job
 * itself as continuation; if that call suspends, the job returns and is resumed later with the
 * answer in result. The answer then picks the screen. A ProductFound is selected on the ViewModel,
 * a NoResult sets the scan state to Disabled, and any other result, ProductNotFound included, sets
 * Hidden.
 */
package app.scan;

import app.product.NoResult;
import app.product.ProductFound;
import app.screen.model.Disabled;
import app.screen.model.Hidden;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates a product (amount calories per 100 g, duration g) and selects it; an HTTP error gives
 * Disabled and a network failure Hidden.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AddProductJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    public final String ean;
    public final String productName;
    public final int amount;
    public final int duration;
    // Resume point: 0 before the call, 1 once the call has been made.
    private int label;

    public AddProductJob(ScanViewModel viewModel, String ean, String productName, int amount, int duration, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.ean = ean;
        this.productName = productName;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension enters case 1 instead of
                // calling again.
                label = 1;
                result = viewModel.productRepository.searchProducts(ean, productName, amount, duration, this);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof ProductFound) {
            viewModel.selectProduct(((ProductFound) result).getProduct());
        } else {
            // Uses SearchEanJob's helper, which swaps only the scan state in the ViewModel's state
            // flow.
            SearchEanJob.showScanState(viewModel, result instanceof NoResult ? Disabled.INSTANCE : Hidden.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) new AddProductJob(viewModel, ean, productName, amount, duration, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke starts a fresh copy at label 0 with the captured arguments.
        return ((AddProductJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
