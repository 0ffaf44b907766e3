// Stand-in for Compose's TextFieldPreparedSelection: the text and selection that key commands
// change, starting from the field's value.
package selection;

import editing.OffsetMap;
import editing.TextValue;
import textfield.LayoutResult;

public final class PreparedSelection {
    public final LayoutResult layoutResult;
    public String text;
    public long selection;

    /**
     * offsetMap and memory go unused here, unlike Compose.
     */
    public PreparedSelection(TextValue value, OffsetMap offsetMap, LayoutResult layoutResult, SelectionMemory memory) {
        this.text = value.text;
        this.selection = value.selection;
        this.layoutResult = layoutResult;
    }
}
