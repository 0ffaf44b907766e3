/*
 * Wrapper that re-runs ToggleButtons.toggleButton with the captured enabled flag, click action and
 * modifier.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifier.Modifier;

import results.ToggleButtons;

import runtime.Composer;
import runtime.RuntimeHelpers;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes changed, modifier, onClick and enabled in that order, which is the
     * reverse of the field order.
     */
    public ToggleLambda(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the stored flags, and the flags are passed first, before the
        // composer, in toggleButton's parameter order.
        int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
        ToggleButtons.toggleButton(flags, composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
