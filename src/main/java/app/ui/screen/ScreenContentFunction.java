package app.ui.screen;

import E.p_2;

import X1.z;

import app.screen.model.ScreenModel;

import k2.f;
import k2.g_2;

/**
 * Restarts the screen content composition with the same inputs when that scope needs recomposing.
 */
public final class ScreenContentFunction implements k2.e_2 {

    public final ScreenModel state;
    public final k2.c_2 onAction;
    public final k2.c_2 onSettings;
    public final k2.a_2 onDismiss;
    public final k2.a_2 onRetry;
    public final k2.a_2 onOpen;
    public final g_2 onSelect;
    public final k2.a_2 onCancel;
    public final f onConfirm;
    public final k2.a_2 onHelp;
    public final k2.a_2 onSkip;
    public final int changedBits;
    public final int flags;

    public ScreenContentFunction(ScreenModel state, k2.c_2 onAction, k2.c_2 onSettings, k2.a_2 onDismiss, k2.a_2 onRetry, k2.a_2 onOpen, g_2 onSelect, k2.a_2 onCancel, f onConfirm, k2.a_2 onHelp, k2.a_2 onSkip, int flags, int changedBits) {
        this.state = state;
        this.onAction = onAction;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onHelp = onHelp;
        this.onSkip = onSkip;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public Object j(Object o1, Object o2) {
        p_2 $composer = (p_2)o1;
        ((Integer)o2).intValue();
        // Bit 1 is forced on in the first flags so the restarted call counts as forced; the passed
        // integer argument is ignored.
        int $changed = E.d_2.S(this.flags | 1);
        int $changed1 = E.d_2.S(changedBits);
        g0.c_2.c(state, onAction, onSettings, onDismiss, onRetry, onOpen, onSelect, onCancel, onConfirm, onHelp, onSkip, $composer, $changed, $changed1);
        return z.a;
    }
}
