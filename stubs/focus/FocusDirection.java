// Stand-in for Compose's FocusDirection: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down,
// 7 enter, 8 exit.
package focus;

import android.view.KeyEvent;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static boolean matches(int direction, int other) {
        return direction == other;
    }

    /** The direction a DPAD or TAB key asks for, or null for any other key. */
    public static FocusDirection of(KeyEvent event) {
        // Centre, enter and back keys give null, where Compose maps them to Enter and Exit.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_TAB:
                return new FocusDirection(event.isShiftPressed() ? 2 : 1);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return new FocusDirection(3);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return new FocusDirection(4);
            case KeyEvent.KEYCODE_DPAD_UP:
                return new FocusDirection(5);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return new FocusDirection(6);
            default:
                return null;
        }
    }
}
