/*
 * Wrapper that re-runs Screens.placeholderContent with the captured modifier.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifier.Modifier;

import runtime.Composer;
import runtime.RuntimeHelpers;

import screens.Screens;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierContentLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the stored flags, so 6 becomes 7; the incoming value is only cast.
        int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
        Screens.placeholderContent(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
