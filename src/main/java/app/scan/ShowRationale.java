package app.scan;


/** The camera was refused; the reason for it is shown. */
public final class ShowRationale implements PermissionState {
    /**
     * The only instance, so identity comparison is enough.
     */
    public static final ShowRationale INSTANCE = new ShowRationale();

    private ShowRationale() {
    }

    @Override
    public String toString() {
        return "ShowRationale";
    }
}
