/*
 * The single shared instance that marks a granted camera permission; toString gives its name.
 */
package app.scan;


/** The camera may be used. */
public final class PermissionGranted implements PermissionState {
    public static final PermissionGranted INSTANCE = new PermissionGranted();

    private PermissionGranted() {
    }

    @Override
    public String toString() {
        return "PermissionGranted";
    }
}
