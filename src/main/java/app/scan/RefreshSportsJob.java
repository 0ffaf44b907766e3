/*
 * Coroutine body that asks the sports repository for its list, suspending if needed and resuming
 * in case 1. It then stores the list as a Loaded value in the ViewModel's state. The pair's second
 * member says whether the list came from the cache and is passed through unchanged.
 */
package app.scan;

import java.util.ArrayList;
import java.util.List;

import app.model.Sport;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Loads the sports: Loaded(sports, false) from the API, Loaded(cached, true) when it fails.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RefreshSportsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScanViewModel viewModel;
    private int label;

    public RefreshSportsJob(ScanViewModel viewModel, Continuation completion) {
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
                // Label is already 1, so a resume goes to case 1 with the pair in result.
                result = viewModel.sportsRepository.loadSports(this);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Pair sports = (Pair) result;
        // The list is copied into a new ArrayList before it goes into the state.
        Loaded loaded = new Loaded(new ArrayList<>((List<Sport>) sports.getFirst()), (Boolean) sports.getSecond());
        MutableStateFlow state = viewModel.mutableState;
        // compareAndSet loop: it retries with a fresh copy if another writer changed the state in
        // between. 29 is 1|4|8|16, so only bit 2, the sports field, is left clear.
        while (true) {
            Object current = state.getValue();
            // Mask 29 replaces only sportsState.
            if (state.compareAndSet(current, MainUiState.copy((MainUiState) current, null, loaded, null, null, null, 29))) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) new RefreshSportsJob(viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RefreshSportsJob) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
