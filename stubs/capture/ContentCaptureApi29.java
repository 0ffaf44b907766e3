// Stand-in for the content-capture helpers of API 29.
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureApi29 {
    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
