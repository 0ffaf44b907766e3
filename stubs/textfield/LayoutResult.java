// Stand-in for Compose's TextLayoutResult: the field's text layout, or none before it is laid out.
package textfield;

import android.text.Layout;

public final class LayoutResult {
    private final Layout layout;

    public LayoutResult(Layout layout) {
        this.layout = layout;
    }

    public int lineStart(int offset) {
        return layout == null ? 0 : layout.getLineStart(layout.getLineForOffset(offset));
    }

    public int lineEnd(int offset, int length) {
        return layout == null ? length : Math.min(length, layout.getLineEnd(layout.getLineForOffset(offset)));
    }
}
