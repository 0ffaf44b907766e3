// Stand-in for Material's TextField: an EditText (its hint the label) with the trailing content
// beside it; typed text reaches onValueChange. Hardware keys go through the field's
// KeyInputHandler (FocusEventAdapter 4), whose edits are shown in the EditText. Bits of defaults
// mark parameters left at their default.
package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.focus.FocusEventAdapter;
import editing.TextValue;
import keys.KeyEventWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.ComposableLambda;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;
import textfield.FieldState;
import textfield.KeyInputHandler;

public final class TextFields {
    /** The field's EditText and the newest value-change handler. */
    static final class Field implements TextWatcher {
        final EditText edit;
        final KeyInputHandler keys;
        Function1 onValueChange;
        boolean updating;

        Field(EditText edit) {
            this.edit = edit;
            edit.addTextChangedListener(this);
            // The field's keys all go through its KeyInputHandler: the EditText takes none itself.
            edit.setKeyListener(null);
            edit.setMovementMethod(null);
            edit.setFocusable(true);
            edit.setFocusableInTouchMode(true);
            keys = new KeyInputHandler(new FieldState(edit), value -> {
                show((TextValue) value);
                return Unit.INSTANCE;
            });
            FocusEventAdapter onKey = new FocusEventAdapter(1, keys, KeyInputHandler.class, "onKeyEvent", "onKeyEvent(Lkeys/KeyEventWrapper;)Z", 0, 4);
            edit.setOnKeyListener((view, keyCode, event) -> {
                keys.value = new TextValue(edit.getText().toString(), TextValue.range(edit.getSelectionStart(), edit.getSelectionEnd()));
                return (Boolean) onKey.invoke(new KeyEventWrapper(event));
            });
        }

        /** Shows an edited value; a changed text reaches onValueChange as typed text does. */
        private void show(TextValue value) {
            if (!value.text.equals(edit.getText().toString())) edit.setText(value.text);
            edit.setSelection(TextValue.start(value.selection), TextValue.end(value.selection));
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void afterTextChanged(Editable text) {
            if (!updating) onValueChange.invoke(text.toString());
        }
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
                                 ComposableLambda label, ComposableLambda placeholder, ComposableLambda leadingIcon, ComposableLambda trailingIcon,
                                 Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation,
                                 Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                 Object interactionSource, Object shape, Object colors, Composer composer, int changed, int changed1,
                                 int changed2, int defaults) {
        LayoutNode node = composer.startNode(context -> {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            EditText edit = new EditText(context);
            // Always one line, whatever singleLine says, unlike Material, where a field may wrap
            // onto more lines unless singleLine is set.
            edit.setSingleLine(true);
            row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout trailing = new LinearLayout(context);
            row.addView(trailing);
            LayoutNode field = new LayoutNode(row, trailing);
            field.state = new Field(edit);
            composer.host.focusTarget(edit);
            return field;
        });
        Field field = (Field) node.state;
        field.onValueChange = onValueChange;
        if (!field.edit.getText().toString().equals(value)) {
            field.updating = true;
            field.edit.setText(value);
            field.updating = false;
        }
        boolean isReadOnly = (defaults & 16) == 0 && readOnly;
        field.edit.setEnabled((defaults & 8) != 0 || enabled);
        field.keys.editable = field.edit.isEnabled() && !isReadOnly;
        field.edit.setCursorVisible(!isReadOnly);
        node.setClickTarget(field.edit);
        node.setModifier((defaults & 4) == 0 && modifier != null ? modifier : ModifierCompanion.INSTANCE);
        // The placeholder, leading icon, error state and keyboard options are ignored, unlike
        // Material, which shows or applies them.
        if ((defaults & 64) == 0 && label != null) {
            LayoutNode hint = composer.startNode(context -> new LayoutNode(null, null));
            hint.absorb = views -> field.edit.setHint(LayoutNode.text(views));
            label.invoke(composer, 6);
            composer.endGroup(true);
        }
        if ((defaults & 512) == 0 && trailingIcon != null) {
            trailingIcon.invoke(composer, 6);
        }
        composer.endGroup(true);
    }
}
