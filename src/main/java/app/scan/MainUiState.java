/*
 * Immutable snapshot of the scan screen: weight text, sports state, chosen sport id, scan state
 * and permission state. ScanViewModel replaces it whole through copy, whose mask picks which
 * fields keep their old values, and isReady reports whether weight, sports and sport choice are
 * all usable.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainUiState {
    public final PermissionState permissionState;
    public final ScanState scanState;
    public final SportsState sportsState;
    public final String selectedSportId; // nullable
    public final String weightInput;

    public MainUiState(String weightInput, SportsState sportsState, String selectedSportId, ScanState scanState, PermissionState permissionState) {
        this.weightInput = weightInput;
        this.sportsState = sportsState;
        this.selectedSportId = selectedSportId;
        this.scanState = scanState;
        this.permissionState = permissionState;
    }

    // Each set bit of mask keeps the matching field of state instead of the given value
    public static MainUiState copy(MainUiState state, String weightInput, SportsState sportsState, String selectedSportId, ScanState scanState, PermissionState permissionState, int mask) {
        // Example: mask 23 (1+2+4+16) keeps every field but scanState and mask 29 (1+4+8+16) every
        // field but sportsState, so the null arguments for kept fields are ignored.
        String newWeightInput = (mask & 1) != 0 ? state.weightInput : weightInput;
        SportsState newSportsState = (mask & 2) != 0 ? state.sportsState : sportsState;
        String newSelectedSportId = (mask & 4) != 0 ? state.selectedSportId : selectedSportId;
        ScanState newScanState = (mask & 8) != 0 ? state.scanState : scanState;
        PermissionState newPermissionState = (mask & 0x10) != 0 ? state.permissionState : permissionState;
        return new MainUiState(newWeightInput, newSportsState, newSelectedSportId, newScanState, newPermissionState);
    }

    /**
     * Needs weightInput to parse as a positive float, sports to be Loaded and a sport id chosen;
     * "70" passes the weight test while "0", "-5", "" and "abc" fail it.
     */
    public boolean isReady() {
        Float weight = StringsKt.toFloatOrNull(this.weightInput);
        boolean isWeightValid = weight != null && weight > 0;
        boolean isSportLoaded = this.sportsState instanceof Loaded;

        return isWeightValid && isSportLoaded && this.selectedSportId != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainUiState)) {
            return false;
        }
        MainUiState state = (MainUiState) other;
        if (!Intrinsics.areEqual(this.weightInput, state.weightInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sportsState, state.sportsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSportId, state.selectedSportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanState, state.scanState)) {
            return false;
        }
        return Intrinsics.areEqual(this.permissionState, state.permissionState);
    }

    @Override
    public int hashCode() {
        int result = this.weightInput.hashCode() * 31;
        result = (this.sportsState.hashCode() + result) * 31;
        // A null selectedSportId contributes 0; the other fields are hashed directly and must be
        // non-null.
        result = (result + (this.selectedSportId == null ? 0 : this.selectedSportId.hashCode())) * 31;
        result = (this.scanState.hashCode() + result) * 31;
        return this.permissionState.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MainUiState(weightInput=" + this.weightInput + ", sportsState=" + this.sportsState + ", selectedSportId=" + this.selectedSportId + ", scanState=" + this.scanState
                + ", permissionState=" + this.permissionState + ")";
    }
}
