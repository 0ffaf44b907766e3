/*
 * Draws a product form as three text fields over remembered state, plus a button that checks the
 * fields before passing them on. Each field's text lives in a MutableState that field keeps across
 * recompositions, and submit reads those states only when pressed. All calls sit in one replace
 * group, and remembered slots are matched by position, so the three field calls must keep their
 * order.
 */
package screens;

import app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import lambda.ComposableLambdas;
import material.Button;
import material.Text;
import material.TextFields;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import widgets.ContentLambda;

public final class ProductForms {
    /**
     * The product form: a title, the name, calories per 100 g and quantity in g, and a submit
     * button with the given label that hands them to onSubmit once all three are filled. Bits of
     * defaults mark the modifier (8), the prefilled name (16) and nameReadOnly (32) left out.
     */
    public static void productForm(String title, String submitLabel, Function3 onSubmit, Modifier modifier, String prefilledName, boolean nameReadOnly,
                                   Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1458542390);
        Text.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The prefill only seeds the first composition. Once the state exists, field returns it as
        // is, so a later change to prefilledName is not shown.
        MutableState name = field(composer, (defaults & 16) != 0 || prefilledName == null ? "" : prefilledName);
        MutableState calories = field(composer, "");
        MutableState quantity = field(composer, "");
        // The name is read-only only when bit 32 is clear and the flag is true; with bit 32 set
        // the name stays editable.
        boolean readOnly = (defaults & 32) == 0 && nameReadOnly;
        textField(name, R.string.form_name_label, readOnly, composer);
        textField(calories, R.string.form_calories_label, false, composer);
        textField(quantity, R.string.form_quantity_label, false, composer);
        Function0 submit = () -> {
            String productName = (String) name.getValue();
            // toIntOrNull gives null for empty or non-numeric text such as "12g", and for numbers
            // past Int range. Either way the submit is blocked.
            Integer caloriesPer100g = StringsKt.toIntOrNull((String) calories.getValue());
            Integer quantityG = StringsKt.toIntOrNull((String) quantity.getValue());
            // Example: "  Apple ", "52", "150" sends ("Apple", 52, 150). A blank name or an
            // unparsed number makes the tap do nothing.
            if (!StringsKt.isBlank(productName) && caloriesPer100g != null && quantityG != null) {
                onSubmit.invoke(productName.trim(), caloriesPer100g, quantityG);
            }
            return Unit.INSTANCE;
        };
        // The label is drawn through ContentLambda's fallback kind, so submitLabel is shown as the
        // plain string given.
        Button.button(submit, null, false, null, null, null, null, null, null,
                ComposableLambdas.composableLambda(-1458520021, new ContentLambda(3, submitLabel), composer), composer, 0, 510);
        composer.endGroup(false);
    }

    /**
     * Takes the next remembered slot and, on the first composition when it is EMPTY, stores a new
     * state holding initial.
     */
    private static MutableState field(Composer composer, String initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = new MutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    private static void textField(MutableState value, int label, boolean readOnly, Composer composer) {
        // Only the value, the handler, the modifier, readOnly and the label are given.
        TextFields.textField((String) value.getValue(), text -> {
                    // Each keystroke is written back into the state, so the next composition shows
                    // the new text.
                    value.setValue(text);
                    return Unit.INSTANCE;
                }, androidx.compose.foundation.layout.FillElement.MAX_WIDTH, false, readOnly, null,
                ComposableLambdas.composableLambda(label, new ContentLambda(0, label), composer), null, null, null, null,
                null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 0x7FFFA8);
    }
}
