package app.screen.model;

import app.scan.ScanState;

/** The scan was cancelled: a form to type the product in is shown. */
public final class Empty implements ScanState {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
