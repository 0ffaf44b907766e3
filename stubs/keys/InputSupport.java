// Stand-in for Compose's input helpers.
package keys;

import android.view.KeyEvent;

public final class InputSupport {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's key event type: 2 down, 1 up, 0 unknown. */
    public static int keyTypeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
