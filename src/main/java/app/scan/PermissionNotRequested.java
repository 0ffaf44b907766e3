package app.scan;


/** The camera permission has not been asked for. */
public final class PermissionNotRequested implements PermissionState {
    /**
     * A single shared instance, since the constructor is private.
     */
    public static final PermissionNotRequested INSTANCE = new PermissionNotRequested();

    private PermissionNotRequested() {
    }

    @Override
    public String toString() {
        return "PermissionNotRequested";
    }
}
