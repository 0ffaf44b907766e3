package app.screen.model;

import app.scan.ScanState;

/** The API could not be reached; the action can be retried. */
public final class Hidden implements ScanState {
    /**
     * Set for a network failure, and by AddProductJob for every non-HTTP miss.
     */
    public static final Hidden INSTANCE = new Hidden();

    private Hidden() {
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
