package widgets;

import app.model.Sport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.Text;
import res.UiHelpers;
import runtime.Composer;
import runtime.MutableState;

/**
 * Small composable content picked by kind: 0 the text of a string resource, 1 the dropdown's
 * open/closed mark, 2 an option's label, any other kind the string given. As a row's content
 * (three arguments) the row is ignored.
 */
public final class ContentLambda implements Function2, Function3 {
    public final int kind;
    public final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The row scope is dropped; the content is the same as with two arguments.
        return invoke(composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String text;
        switch (kind) {
            case 0:
                // Kind 0 needs an Integer resource id; anything else fails the cast.
                text = UiHelpers.stringResource((Integer) value, composer);
                break;
            case 1:
                // Reads the state, so the mark changes when the menu opens or closes: the first
                // mark while open, the second while closed.
                text = ((Boolean) ((MutableState) value).getValue()) ? "\u25B2" : "\u25BC";
                break;
            case 2:
                text = ((Sport) value).label;
                break;
            default:
                // Any other kind needs a String; ProductForms passes kind 3 with the submit label.
                text = (String) value;
        }
        Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
