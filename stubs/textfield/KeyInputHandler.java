// Stand-in for Compose's TextFieldKeyInput: a field's hardware-key state. value is the field's
// text and selection when a key comes; the edits it makes go to onValueChange.
package textfield;

import java.util.List;

import editing.CommitText;
import editing.OffsetMap;
import editing.TextValue;
import kotlin.jvm.functions.Function1;
import selection.SelectionMemory;

public final class KeyInputHandler {
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final SelectionMemory selectionMemory = new SelectionMemory();
    public final KeyMapping keyMapping = new KeyMapping();
    public final OffsetMap offsetMap = new OffsetMap();
    /** None: the fields keep no undo history. */
    public final EditTracker editTracker = null;
    public final FieldState state;
    public final Function1 onValueChange;
    public TextValue value;
    public boolean editable;

    public KeyInputHandler(FieldState state, Function1 onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @SuppressWarnings("unchecked")
    public void applyCommands(List<?> commands) {
        TextValue updated = value;
        for (Object command : commands) updated = ((CommitText) command).applyTo(updated);
        onValueChange.invoke(updated);
    }
}
