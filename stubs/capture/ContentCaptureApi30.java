// Stand-in for the content-capture helpers of API 30.
package capture;

import android.view.View;

public final class ContentCaptureApi30 {
    public static void setImportance(View view, int importance) {
        view.setImportantForContentCapture(importance);
    }
}
