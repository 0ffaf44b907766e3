package app.focus;

import collections.CollectionSizes;

import flow.AtomicStateFlow;

import functions.ObserverFunction;

import java.util.ArrayList;
import java.util.List;

import net.eltarix.runyourfood.MainActivity;

import runtime.Intrinsics;
import runtime.LambdaBase;

import scanning.ScanResult;

import snapshot.SnapshotObservers;

import ui.MainViewModel;
import ui.PermissionDenied;
import ui.PermissionGranted;
import ui.PermissionRationale;
import ui.ScanCancelledMode;
import ui.UiState;

/**
 * Adapter whose behaviour is picked by kind: 0 takes a scan result and 2 takes an observer; any
 * other kind is treated as a camera permission grant result.
 */
public final class PermissionResultHandler {
    public final int kind;
    public final Object target;

    public PermissionResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.target = mainActivity;
    }

    /**
     * The result is cast according to kind, so passing a value of the wrong type for this instance
     * fails with a ClassCastException.
     */
    public void onResult(Object result) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ScanResult scanResult = (ScanResult) result;
                int marker = MainActivity.marker;
                String contents = scanResult.contents;
                MainActivity mainActivity = (MainActivity) owner;
                // A null scan content means the scan was cancelled, so the mode becomes
                // ScanCancelledMode rather than a value being handed to onScanned.
                if (contents == null) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    AtomicStateFlow state;
                    Object value;
                    // mask 23: only the mode is replaced in the copy
                    do {
                        // Retries until compareAndSet succeeds, so a concurrent state update is
                        // never overwritten by a copy made from stale state.
                        state = viewModel.uiState;
                    } while (!state.compareAndSet(value = state.getValue(), UiState.copy((UiState) value, null, null, null, ScanCancelledMode.INSTANCE, null, 23)));
                    return;
                } else {
                    mainActivity.getViewModel().onScanned(contents);
                    return;
                }
            default:
                // Any kind other than 0 unboxes the result as a Boolean, so a null result throws
                // here.
                boolean booleanValue = (Boolean) result;
                int marker2 = MainActivity.marker;
                MainActivity mainActivity2 = (MainActivity) owner;
                if (booleanValue) {
                    MainViewModel viewModel = mainActivity2.getViewModel();
                    AtomicStateFlow state;
                    Object value;
                    // mask 15: only the camera permission state is replaced in the copy
                    do {
                        state = viewModel.uiState;
                    } while (!state.compareAndSet(value = state.getValue(), UiState.copy((UiState) value, null, null, null, null, PermissionGranted.INSTANCE, 15)));
                    // The camera opens only after the granted state is published.
                    mainActivity2.openCamera();
                    return;
                } else {
                    MainViewModel viewModel = mainActivity2.getViewModel();
                    // Checked before the state update: true means the user can still be asked
                    // again, so the rationale state is shown instead of the denied state.
                    boolean showRationale = mainActivity2.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    AtomicStateFlow state = viewModel.uiState;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, null, null, null, null,
                            showRationale ? PermissionRationale.INSTANCE : PermissionDenied.INSTANCE, 15))) {
                    }
                    return;
                }
        }
    }

    public PermissionResultHandler(ObserverFunction observer) {
        this.kind = 2;
        this.target = (LambdaBase) observer;
    }

    /**
     * Only valid for instances built with the observer constructor, where target is the callback.
     */
    public void removeTarget() {
        LambdaBase callback = (LambdaBase) this.target;
        // The observer list is replaced by a new list under the lock rather than edited in place,
        // so readers holding the old list never see it change.
        synchronized (SnapshotObservers.lock) {
            Iterable callbacks = (List) SnapshotObservers.applyObservers;
            Intrinsics.checkNotNullParameter(callbacks, "<this>");
            // Capacity is taken from the current list size, falling back to 10.
            ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(callbacks, 10));
            // drops only the first matching entry
            boolean skipped = false;
            for (Object item : callbacks) {
                boolean flag = true;
                // A callback that is registered twice keeps its later registration.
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
