package app.scan;


/** The camera was refused for good; only the app's settings can allow it. */
public final class PermanentlyDenied implements PermissionState {
    /**
     * The private constructor allows this one instance, so == comparison is enough.
     */
    public static final PermanentlyDenied INSTANCE = new PermanentlyDenied();

    private PermanentlyDenied() {
    }

    @Override
    public String toString() {
        return "PermanentlyDenied";
    }
}
