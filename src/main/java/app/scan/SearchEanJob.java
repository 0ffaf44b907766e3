/*
 * Coroutine body that calls findProductByEan with itself as continuation, returns if that call
 * suspends, and on resume in case 1 maps the answer onto the screen. A found product goes to the
 * ViewModel's selectProduct. Every other outcome only changes the scan state, through
 * showScanState, which AddProductJob also uses.
 */
package app.scan;

import app.product.NoResult;
import app.product.ProductFound;
import app.product.ProductNotFound;
import app.screen.model.Hidden;
import app.screen.model.Pending;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Looks an EAN up: a found product is selected; unknown gives EanNotFound, an HTTP error Pending
 * and a network failure Hidden.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SearchEanJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    public final String ean;
    private int label;

    public SearchEanJob(ScanViewModel viewModel, String ean, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.ean = ean;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first so that the resume enters case 1 with the lookup's answer.
                label = 1;
                result = viewModel.productRepository.findProductByEan(ean, this);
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
        } else if (result instanceof ProductNotFound) {
            showScanState(viewModel, new EanNotFound(ean));
        } else if (result instanceof NoResult) {
            showScanState(viewModel, Pending.INSTANCE);
        } else {
            // Reached by FetchError and by any other result not matched above.
            showScanState(viewModel, Hidden.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    // Replaces only the scan state. Mask 23 is 1|2|4|16, which leaves bit 8, the fourth argument,
    // clear, so the passed scanState is taken and the other fields are kept.
    static void showScanState(ScanViewModel viewModel, ScanState scanState) {
        MutableStateFlow state = viewModel.mutableState;
        // Loops until compareAndSet wins, so a state changed by another job between the read and
        // the write is read again rather than overwritten.
        while (true) {
            Object current = state.getValue();
            if (state.compareAndSet(current, MainUiState.copy((MainUiState) current, null, null, null, scanState, null, 23))) {
                return;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        // A fresh instance for each launch, starting at label 0 with the same EAN.
        return (Continuation) new SearchEanJob(viewModel, ean, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SearchEanJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
