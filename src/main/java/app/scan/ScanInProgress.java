package app.scan;


/** A lookup or an addition is running. */
public final class ScanInProgress implements ScanState {
    /**
     * Shared singleton; the private constructor keeps it the only one.
     */
    public static final ScanInProgress INSTANCE = new ScanInProgress();

    private ScanInProgress() {
    }

    @Override
    public String toString() {
        return "ScanInProgress";
    }
}
