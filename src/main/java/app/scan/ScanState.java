package app.scan;

/** What the scan part of the screen shows. */
public interface ScanState {
}
