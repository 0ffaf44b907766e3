// Stand-in for Compose's LegacyTextFieldState: the field's EditText, whose layout it gives.
package textfield;

import android.widget.EditText;

public final class FieldState {
    private final EditText edit;

    public FieldState(EditText edit) {
        this.edit = edit;
    }

    public LayoutResult layoutResult() {
        return new LayoutResult(edit.getLayout());
    }
}
