// Stand-in for androidx.activity's permission launcher (not served here), over
// android.app.Activity's requestPermissions: the activity hands the answer back through dispatch.
package activity;

import android.app.Activity;

import java.util.function.Consumer;

public final class PermissionLauncher {
    public static final int REQUEST_CODE = 1;
    private final Activity activity;
    private final Consumer<Boolean> onResult;

    public PermissionLauncher(Activity activity, Consumer<Boolean> onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    public void dispatch(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // An empty result, as when the request is interrupted, counts as denied.
            onResult.accept(grantResults.length > 0 && grantResults[0] == 0);
        }
    }
}
