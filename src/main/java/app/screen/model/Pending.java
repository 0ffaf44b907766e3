package app.screen.model;

import app.scan.ScanState;

/** The lookup was answered with an HTTP error; it can be retried. */
public final class Pending implements ScanState {
    /**
     * SearchEanJob sets it when the lookup gives NoResult.
     */
    public static final Pending INSTANCE = new Pending();

    private Pending() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
