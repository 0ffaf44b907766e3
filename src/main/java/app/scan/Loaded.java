/*
 * Sports state holding the loaded sport list and whether it came from cache. MainUiState.isReady
 * requires this state, and ScanViewModel.updateEstimate searches its list by sport id.
 */
package app.scan;

import java.util.ArrayList;

import app.model.Sport;

public final class Loaded implements SportsState {
    public final ArrayList<Sport> sports;
    public final boolean fromCache;

    public Loaded(ArrayList<Sport> sports, boolean fromCache) {
        this.sports = sports;
        this.fromCache = fromCache;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) other;
        if (!this.sports.equals(loaded.sports)) {
            return false;
        }
        return this.fromCache == loaded.fromCache;
    }

    @Override
    public int hashCode() {
        // The flag is folded in as list hash * 31 + flag hash, so the same list from cache and not
        // from cache hash differently.
        return (this.sports.hashCode() * 31) + Boolean.hashCode(this.fromCache);
    }

    public String toString() {
        return "Loaded(sports=" + this.sports + ", fromCache=" + this.fromCache + ")";
    }
}
