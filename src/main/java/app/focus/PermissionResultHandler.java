/*
 * Handles results delivered to the activity and can also unregister an observer; kind, fixed at
 * construction, decides how target and the incoming result are read. Kind 0 takes a scan result
 * and either resets the mode or searches by its contents. Any other kind takes a camera permission
 * answer, writes the matching permission state into the view model's UI state, and opens the
 * camera when permission is granted. The observer constructor is paired with removeTarget, which
 * takes that observer out of the shared apply-observer list under its lock.
 */
package app.focus;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.ObserverFunction;

import java.util.ArrayList;
import java.util.List;

import net.eltarix.runyourfood.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scanning.ScanResult;

import snapshot.SnapshotObservers;

import app.scan.ScanViewModel;
import app.scan.PermanentlyDenied;
import app.scan.PermissionGranted;
import app.scan.ShowRationale;
import app.screen.model.Empty;
import app.scan.MainUiState;

public final class PermissionResultHandler {
    /**
     * 0 selects scan-result handling and 2 marks an observer holder; onResult treats every value
     * other than 0 as a permission answer.
     */
    public final int kind;
    public final Object target;

    public PermissionResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.target = mainActivity;
    }

    public void onResult(Object result) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ScanResult scanResult = (ScanResult) result;
                int marker = MainActivity.marker;
                String contents = scanResult.contents;
                MainActivity mainActivity = (MainActivity) owner;
                // A scan with no contents sets the mode to Empty; otherwise the contents go
                // straight to searchEan.
                if (contents == null) {
                    ScanViewModel viewModel = mainActivity.getViewModel();
                    // Each update rereads the flow and retries compareAndSet, so a concurrent
                    // change made between read and write is not lost.
                    MutableStateFlow state;
                    Object value;
                    // mask 23: only the mode is replaced in the copy
                    do {
                        state = viewModel.mutableState;
                    } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, null, null, null, Empty.INSTANCE, null, 23)));
                    return;
                } else {
                    mainActivity.getViewModel().searchEan(contents);
                    return;
                }
            default:
                // The result must be a Boolean; unboxing a null answer throws a
                // NullPointerException.
                boolean booleanValue = (Boolean) result;
                int marker2 = MainActivity.marker;
                MainActivity mainActivity2 = (MainActivity) owner;
                if (booleanValue) {
                    ScanViewModel viewModel = mainActivity2.getViewModel();
                    MutableStateFlow state;
                    Object value;
                    // mask 15: only the camera permission state is replaced in the copy
                    do {
                        state = viewModel.mutableState;
                    } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, null, null, null, null, PermissionGranted.INSTANCE, 15)));
                    mainActivity2.openCamera();
                    return;
                } else {
                    ScanViewModel viewModel = mainActivity2.getViewModel();
                    // After a denial, shouldShowRequestPermissionRationale chooses the state: true
                    // gives ShowRationale and false gives PermanentlyDenied.
                    boolean showRationale = mainActivity2.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    MutableStateFlow state = viewModel.mutableState;
                    Object value;
                    // The flow is fetched once before this loop, but the compare-and-set retry
                    // works the same way as in the other updates.
                    while (!state.compareAndSet(value = state.getValue(),
                            MainUiState.copy((MainUiState) value, null, null, null, null,
                            showRationale ? ShowRationale.INSTANCE : PermanentlyDenied.INSTANCE, 15))) {
                    }
                    return;
                }
        }
    }

    public PermissionResultHandler(ObserverFunction observer) {
        this.kind = 2;
        this.target = (Lambda) observer;
    }

    /**
     * Expects the instance built from an observer, because target is cast to Lambda.
     */
    public void removeTarget() {
        Lambda callback = (Lambda) this.target;
        synchronized (SnapshotObservers.lock) {
            Iterable callbacks = (List) SnapshotObservers.applyObservers;
            Intrinsics.checkNotNullParameter(callbacks, "<this>");
            // The new list is sized like the old one and assigned in its place, so the old list
            // object itself is not edited.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(callbacks, 10));
            // drops only the first matching entry
            boolean skipped = false;
            for (Object item : callbacks) {
                boolean flag = true;
                if (!skipped && Intrinsics.areEqual(item, callback)) {
                    skipped = true;
                    flag = false;
                }
                if (flag) {
                    destination.add(item);
                }
            }
            SnapshotObservers.applyObservers = destination;
        }
    }
}
