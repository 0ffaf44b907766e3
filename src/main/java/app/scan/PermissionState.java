package app.scan;

/** Where the camera permission stands. */
public interface PermissionState {
}
