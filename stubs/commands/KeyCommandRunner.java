// Stand-in for the key command step of Compose's TextFieldKeyInput: runs one command on the
// prepared selection. A command it does not run lets the key pass on.
package commands;

import editing.TextValue;
import kotlin.jvm.internal.Ref.BooleanRef;
import selection.PreparedSelection;
import textfield.KeyInputHandler;

public final class KeyCommandRunner {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int LINE_START = 3;
    public static final int LINE_END = 4;
    public static final int DELETE_PREVIOUS = 18;
    public static final int DELETE_NEXT = 19;

    private final int command;
    private final BooleanRef consumed;

    public KeyCommandRunner(int command, KeyInputHandler handler, BooleanRef consumed) {
        this.command = command;
        this.consumed = consumed;
    }

    public void invoke(PreparedSelection prepared) {
        String text = prepared.text;
        long selection = prepared.selection;
        int start = Math.min(TextValue.start(selection), TextValue.end(selection));
        int end = Math.max(TextValue.start(selection), TextValue.end(selection));
        int cursor = TextValue.end(selection);
        boolean collapsed = start == end;
        switch (command) {
            case LEFT:
                cursor = collapsed ? Math.max(0, cursor - 1) : start;
                break;
            case RIGHT:
                cursor = collapsed ? Math.min(text.length(), cursor + 1) : end;
                break;
            case LINE_START:
                cursor = prepared.layoutResult.lineStart(cursor);
                break;
            case LINE_END:
                cursor = prepared.layoutResult.lineEnd(cursor, text.length());
                break;
            case DELETE_PREVIOUS:
                if (collapsed) start = Math.max(0, start - 1);
                prepared.text = text.substring(0, start) + text.substring(end);
                cursor = start;
                break;
            case DELETE_NEXT:
                if (collapsed) end = Math.min(text.length(), end + 1);
                prepared.text = text.substring(0, start) + text.substring(end);
                cursor = start;
                break;
            // Any command but these six clears consumed so the key passes on, whereas Compose's
            // key input also runs others, such as word moves, selection extension and clipboard
            // commands.
            default:
                consumed.element = false;
                return;
        }
        prepared.selection = TextValue.range(cursor, cursor);
    }
}
