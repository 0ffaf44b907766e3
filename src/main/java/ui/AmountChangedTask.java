/*
 * A coroutine body that saves one weight through the view model's settings data store, written as
 * a resumable state machine. invoke makes a fresh copy through create and starts it. If saveWeight
 * suspends, the call returns the suspended marker. A later resume re-enters invokeSuspend with
 * label 1, which only rethrows a failure and returns Unit.
 */
package ui;

import app.scan.ScanViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves the weight typed. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AmountChangedTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    public final float weight;
    // Shows how far the body has run: 0 before the save starts, 1 once it has been started.
    private int label;

    public AmountChangedTask(ScanViewModel viewModel, float weight, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.weight = weight;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // Rethrows if the starting result carries an exception, before anything is saved.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // saving a second time.
                label = 1;
                if (viewModel.settingsDataStore.saveWeight(weight, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        // Copies the view model and weight into a new instance, so each invoke runs its own state
        // machine from label 0.
        return (Continuation) new AmountChangedTask(viewModel, weight, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AmountChangedTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
