package app.scan;


/** Nothing scanned yet, or the last result dismissed. */
public final class ScanIdle implements ScanState {
    /**
     * The one instance; no other can be built from outside.
     */
    public static final ScanIdle INSTANCE = new ScanIdle();

    private ScanIdle() {
    }

    @Override
    public String toString() {
        return "ScanIdle";
    }
}
