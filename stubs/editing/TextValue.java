// Stand-in for Compose's TextFieldValue: the text and its selection, packed as start << 32 | end.
package editing;

public final class TextValue {
    public final String text;
    public final long selection;

    /**
     * Unlike TextFieldValue, the selection is not clamped to the text's length.
     */
    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    public static long range(int start, int end) {
        return (long) start << 32 | (end & 0xffffffffL);
    }

    public static int start(long selection) {
        return (int) (selection >> 32);
    }

    public static int end(long selection) {
        return (int) selection;
    }

    /** A copy; bit 1 of mask keeps value's text, bit 2 its selection. */
    public static TextValue copy(TextValue value, String text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
