// Stand-in for Compose's KeyMapping: the command a key asks for (KeyCommandRunner's numbers), or 0.
package textfield;

import android.view.KeyEvent;

import commands.KeyCommandRunner;

public final class KeyMapping {
    /**
     * Modifiers are ignored here: in Compose, Shift with these keys extends the selection and Ctrl
     * moves or deletes by word.
     */
    public int map(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return KeyCommandRunner.LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return KeyCommandRunner.RIGHT;
            case KeyEvent.KEYCODE_MOVE_HOME: return KeyCommandRunner.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END: return KeyCommandRunner.LINE_END;
            case KeyEvent.KEYCODE_DEL: return KeyCommandRunner.DELETE_PREVIOUS;
            case KeyEvent.KEYCODE_FORWARD_DEL: return KeyCommandRunner.DELETE_NEXT;
            // Every other key gives 0 here, including DPAD_UP and DPAD_DOWN, which Compose maps to
            // line moves.
            default: return 0;
        }
    }
}
