// Stand-in for Compose's CommitTextCommand: replaces the selection with text; a newCursorPosition
// above 0 puts the cursor that far past the end of the text, else that far before its start.
package editing;

public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /**
     * Only the selection is replaced; Compose's command replaces an active composition first.
     */
    public TextValue applyTo(TextValue value) {
        int start = Math.min(TextValue.start(value.selection), TextValue.end(value.selection));
        int end = Math.max(TextValue.start(value.selection), TextValue.end(value.selection));
        String text = value.text.substring(0, start) + this.text + value.text.substring(end);
        int cursor = newCursorPosition > 0 ? start + this.text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(text.length(), cursor));
        return new TextValue(text, TextValue.range(cursor, cursor));
    }
}
