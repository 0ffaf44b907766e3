/*
 * Re-invokes ScanScreen.scanScreen with the state and ten callbacks captured at construction, plus
 * two stored flag words. invoke takes only the composer from its arguments; the second argument is
 * unboxed, but its value is not used.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeHelpers;

import runtime.Composer;

import kotlin.Unit;

import app.scan.MainUiState;

import screens.ScanScreen;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentFunction implements Function2 {

    public final MainUiState state;
    public final Function1 onAction;
    public final Function1 onSettings;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final Function4 onSelect;
    public final Function0 onCancel;
    public final Function3 onConfirm;
    public final Function0 onHelp;
    public final Function0 onSkip;
    public final int changedBits;
    public final int flags;

    /**
     * The constructor takes flags before changedBits, the reverse of the field order; flags feeds
     * the first changed word and changedBits the second.
     */
    public ScreenContentFunction(MainUiState state, Function1 onAction, Function1 onSettings, Function0 onDismiss, Function0 onRetry, Function0 onOpen, Function4 onSelect, Function0 onCancel, Function3 onConfirm, Function0 onHelp, Function0 onSkip, int flags, int changedBits) {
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
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer)o1;
        ((Integer)o2).intValue();
        // The stored flags get bit 1 forced on before updateChangedFlags, and both words are
        // recomputed on every call rather than cached.
        int $changed = RuntimeHelpers.updateChangedFlags(this.flags | 1);
        int $changed1 = RuntimeHelpers.updateChangedFlags(changedBits);
        // Arguments go in the same order as the fields, with the composer before the two flag
        // words.
        ScanScreen.scanScreen(state, onAction, onSettings, onDismiss, onRetry, onOpen, onSelect, onCancel, onConfirm, onHelp, onSkip, $composer, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
