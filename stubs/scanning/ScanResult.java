// Stand-in for the barcode scanner's result: the scanned contents, null when the scan was cancelled.
package scanning;

public final class ScanResult {
    public final String contents;

    public ScanResult(String contents) {
        this.contents = contents;
    }
}
