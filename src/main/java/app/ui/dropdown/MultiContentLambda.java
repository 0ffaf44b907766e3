/*
 * Holds two wrappers for two composables in one class, chosen by kind. The untyped first, second
 * and callback fields are cast to the parameter types of the chosen composable. The constructor
 * arguments must therefore match the kind, or invoke throws ClassCastException.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import modifier.Modifier;

import res.UiHelpers;

import runtime.Composer;
import runtime.RuntimeHelpers;

import selection.Dropdowns;

import app.scan.PermissionState;

import java.util.ArrayList;

public final class MultiContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function callback;
    public final Modifier modifier;
    public final int changed;

    /**
     * kind is the last constructor argument, although it is listed first among the fields.
     */
    public MultiContentLambda(Object first, Object second, Function callback, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 restarts the permission card, any other kind restarts the option dropdown
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches OR bit 0 into the stored flags and use the incoming value only for
                // its cast.
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                Function callback = this.callback;
                // Here first must be a PermissionState, and second and callback must be Function0
                // actions.
                UiHelpers.permissionCard((PermissionState) this.first, (Function0) this.second, (Function0) callback, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                // Here first must be an ArrayList of options, second a String and callback a
                // Function1.
                Dropdowns.optionDropdown((ArrayList) this.first, (String) this.second, (Function1) this.callback, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
