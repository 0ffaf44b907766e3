/*
 * Wrapper that re-runs Screens.inputForm with the text, callbacks, state, label, click action and
 * modifier captured at construction.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifier.Modifier;

import runtime.Composer;
import runtime.RuntimeHelpers;

import screens.Screens;

import app.scan.SportsState;

public final class ButtonLambda implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final SportsState style;
    public final String label;
    public final Function1 onLabelChange;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ButtonLambda(String text, Function1 onChange, SportsState style, String label, Function1 onLabelChange, Function0 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.onChange = onChange;
        this.style = style;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only cast, which throws ClassCastException on a non-Integer and
        // NullPointerException on null. Bit 0 is ORed into the stored flags instead, so stored 0
        // becomes 1 before updateChangedFlags.
        int flags = RuntimeHelpers.updateChangedFlags(changed | 1);
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        Screens.inputForm(this.text, this.onChange, this.style, this.label, this.onLabelChange, onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
