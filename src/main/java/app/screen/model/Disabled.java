package app.screen.model;

import app.scan.ScanState;

/** Adding the product was answered with an HTTP error; no retry. */
public final class Disabled implements ScanState {
    /**
     * AddProductJob sets it when the creation answer is NoResult.
     */
    public static final Disabled INSTANCE = new Disabled();

    private Disabled() {
    }

    @Override
    public String toString() {
        return "Disabled";
    }
}
