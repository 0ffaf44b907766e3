/*
 * Reads the first value of the saved weight flow, then of the saved sport id flow; either read may
 * suspend. It then writes both into the ViewModel's state in one update. When the first read
 * returns at once, case 0 falls through into case 1, and savedWeight keeps the weight across the
 * second suspension.
 */
package app.scan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Restores the saved weight and sport id into the state; a setting never saved leaves its field
 * as it is.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InitialLoadJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    private Object savedWeight;
    private int label;

    public InitialLoadJob(ScanViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = FlowKt.firstOrNull(viewModel.settingsDataStore.getPrimaryFlow(), this);
                if (result == suspended) return suspended;
            case 1:
                ResultKt.throwOnFailure(result);
                savedWeight = result;
                label = 2;
                result = FlowKt.firstOrNull(viewModel.settingsDataStore.getSecondaryFlow(), this);
                if (result == suspended) return suspended;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The flow's value is turned into text for the state; when no weight was saved, it stays
        // null.
        String weight = savedWeight == null ? null : savedWeight.toString();
        // Here result is the sport id, whether the second read returned at once or resumed in case
        // 2.
        String sportId = (String) result;
        // Masks 1 and 4 keep the weight and the sport id when none was saved.
        int mask = 2 | 8 | 0x10 | (weight == null ? 1 : 0) | (sportId == null ? 4 : 0);
        // A set bit keeps that field of the current state. For example, a saved weight with no
        // sport id gives 2|8|16|4 = 30, so only the weight is replaced.
        MutableStateFlow state = viewModel.mutableState;
        // Retries until compareAndSet succeeds, so an update made by another writer between the
        // read and the write is not lost.
        while (true) {
            Object current = state.getValue();
            if (state.compareAndSet(current, MainUiState.copy((MainUiState) current, weight, null, sportId, null, null, mask))) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) new InitialLoadJob(viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((InitialLoadJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
