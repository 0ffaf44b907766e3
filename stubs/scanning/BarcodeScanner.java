// Stand-in for the barcode scanner and its camera (a device, not had here). Opening it picks the
// preview size among the camera's sizes for the window, as the app's preview sizing does, then
// answers with the EAN the run holds up to the camera, or with a cancel when none is held.
package scanning;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import app.preview.geometry.Size;
import app.preview.sizing.FitSizeStrategy;
import app.preview.sizing.SizeScoreComparator;

public final class BarcodeScanner {
    /** The preview sizes the camera offers. */
    public static final List<Size> CAMERA_SIZES = Arrays.asList(new Size(320, 240), new Size(640, 480), new Size(1280, 720), new Size(1920, 1080));
    private static String heldUp;
    /** The preview size and place chosen when the camera last opened. */
    public static Size previewSize;
    public static Rect previewRect;

    /** Holds ean up to the camera for the next scan; null holds nothing, so the scan is cancelled. */
    public static void holdUp(String ean) {
        heldUp = ean;
    }

    public static void open(Activity activity, Consumer<ScanResult> onResult) {
        View window = activity.getWindow().getDecorView();
        Size want = new Size(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1));
        FitSizeStrategy strategy = new FitSizeStrategy(0);
        List<Size> sizes = new ArrayList<>(CAMERA_SIZES);
        sizes.sort(new SizeScoreComparator(strategy, want));
        previewSize = sizes.get(0);
        previewRect = strategy.computeRect(previewSize, want);
        String contents = heldUp;
        heldUp = null;
        new Handler(Looper.getMainLooper()).post(() -> onResult.accept(new ScanResult(contents)));
    }
}
