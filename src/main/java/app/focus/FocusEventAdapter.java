/*
 * Runs one of six actions from a single-argument function reference: variant picks the action,
 * which is applied to the bound receiver. Variants 0 and 1 store an edited text field in the scan
 * view model's UI state and launch background work. The others queue a host callback, move Android
 * view focus in a direction, turn a hardware key event into a text edit or editing command, or
 * forward a failure. Key handling keeps dead-key state between calls in the handler's combiner. A
 * command runs on a prepared selection, and its result is passed to onValueChange only when it
 * differs from the current value.
 */
package app.focus;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import commands.KeyCommandRunner;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import coroutines.CompletionTarget;

import editing.CommitText;
import editing.OffsetMap;
import editing.TextValue;

import kotlinx.coroutines.flow.MutableStateFlow;

import focus.FocusDirection;
import focus.FocusUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Bounds;

import graphics.RectConversions;

import keys.InputSupport;
import keys.KeyEventWrapper;

import kotlin.collections.CollectionsKt;

import platform.ComposeHostView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import selection.PreparedSelection;
import selection.SelectionMemory;

import kotlin.text.StringsKt;

import textfield.DeadKeyCombiner;
import textfield.EditTracker;
import textfield.KeyInputHandler;
import textfield.LayoutResult;

import ui.AmountChangedTask;
import app.scan.ScanViewModel;
import app.scan.Result;
import ui.TextChangedTask;
import app.scan.MainUiState;

import vectors.ObjectVector;

/**
 * The receiver must have the type the chosen variant casts it to. invoke returns a Boolean for
 * focus moves and key events, and Unit otherwise.
 */
public final class FocusEventAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Values 0 to 4 each pick a specific action; any other value forwards a Throwable to the
     * receiver's onFailure.
     */
    public final int variant;

    public FocusEventAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Casts obj to the argument type of the action picked by variant and runs that action.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 stores the new text, launches AmountChangedTask only when the text parses
            // as a float, and refreshes the estimate when the scan state is a Result. For example,
            // "2.5" launches the task with 2.5, while "abc" or an empty string only updates the
            // stored text.
            case 0:
                {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ScanViewModel viewModel = (ScanViewModel) this.receiver;
                    viewModel.getClass();
                    // The compare-and-set loop retries until no other update slipped in between
                    // read and write, so concurrent state changes are kept.
                    MutableStateFlow state;
                    Object value;
                    // mask 30: only the first text field is replaced in the copy
                    do {
                        state = viewModel.mutableState;
                    } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, text, null, null, null, null, 30)));
                    Number number = StringsKt.toFloatOrNull(text);
                    if (number != null) {
                        float floatValue = number.floatValue();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new AmountChangedTask(viewModel, floatValue, null));
                    }
                    // The scan state is read again from the flow after the write, not taken from
                    // the value the loop copied.
                    if (((MainUiState) state.getValue()).scanState instanceof Result) {
                        viewModel.updateEstimate();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 1 stores the text in the third field and always launches TextChangedTask,
            // even for an empty string. It then refreshes the estimate when the scan state is a
            // Result.
            case 1:
                {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ScanViewModel viewModel = (ScanViewModel) this.receiver;
                    viewModel.getClass();
                    MutableStateFlow state;
                    Object value;
                    // mask 27: only the third field is replaced in the copy
                    do {
                        state = viewModel.mutableState;
                    } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, null, null, text, null, null, 27)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new TextChangedTask(viewModel, text, null));
                    if (((MainUiState) state.getValue()).scanState instanceof Result) {
                        viewModel.updateEstimate();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 2 queues a callback on the host view at most once; adding an equal callback
            // again leaves a single entry.
            case 2:
                {
                    Function0 callback = (Function0) obj;
                    ObjectVector pendingCallbacks = ((ComposeHostView) this.receiver).pendingCallbacks;
                    if (!pendingCallbacks.contains(callback)) {
                        pendingCallbacks.add(callback);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 3 moves focus out of the host view with the platform FocusFinder and returns
            // whether a view took focus. Directions matching 7 or 8 return false without any
            // search.
            case 3:
                {
                    int direction = ((FocusDirection) obj).value;
                    ComposeHostView hostView = (ComposeHostView) this.receiver;
                    hostView.getClass();
                    boolean isSpecialDirection = FocusDirection.matches(direction, 7);
                    boolean moved = false;
                    if (!isSpecialDirection && !FocusDirection.matches(direction, 8)) {
                        // A direction with no platform equivalent makes the conversion return
                        // null, which is treated as an illegal state.
                        Number androidDirection = FocusUtils.toAndroidDirection(direction);
                        if (androidDirection == null) {
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue = androidDirection.intValue();
                        // With known focused bounds the search starts from that rectangle; without
                        // them it starts from whichever view inside the host currently has focus.
                        Bounds bounds = hostView.focusedBounds();
                        Rect rect;
                        if (bounds != null) {
                            rect = RectConversions.toAndroidRect(bounds);
                        } else {
                            rect = null;
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        View view;
                        if (rect == null) {
                            view = instance.findNextFocus(hostView, hostView.findFocus(), intValue);
                        } else {
                            view = instance.findNextFocusFromRect(hostView, rect, intValue);
                        }
                        // moved stays false when the finder returns no candidate view.
                        if (view != null) {
                            moved = FocusUtils.requestViewFocus(view, intValue, rect);
                        }
                    }
                    return moved;
                }
            // Variant 4 handles a key event for a text field and returns true only when the event
            // was consumed.
            case 4:
                {
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                    KeyInputHandler handler = (KeyInputHandler) this.receiver;
                    handler.getClass();
                    int action = keyEvent.getAction();
                    boolean handled = true;
                    CommitText commit;
                    // Only key-down events (action 0) with a non-control character can produce
                    // text; everything else falls through to command mapping.
                    if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyCombiner combiner = handler.deadKeyCombiner;
                        combiner.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // the high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The dead key's accent is remembered without its marker bit, and
                            // nothing is committed for this event.
                            combiner.pendingDeadKey = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            // A stored dead key is used up by the next character. getDeadChar
                            // combines the two; when it returns 0 there is no combination, so the
                            // plain character is committed and the accent is dropped.
                            Integer deadKey = combiner.pendingDeadKey;
                            if (deadKey != null) {
                                combiner.pendingDeadKey = null;
                                int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a surrogate pair for code points above
                            // U+FFFF, so the committed string can be two chars long.
                            String s = new StringBuilder().appendCodePoint(intValue).toString();
                            commit = new CommitText(s, 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    SelectionMemory selectionMemory = handler.selectionMemory;
                    boolean editable = handler.editable;
                    boolean result = false;
                    if (commit != null) {
                        // On an editable field the text is committed and cachedX is reset. On a
                        // read-only field printable input reports false.
                        if (editable) {
                            handler.applyCommands(CollectionsKt.listOf(commit));
                            selectionMemory.cachedX = null;
                        } else {
                            handled = false;
                        }
                        result = handled;
                    } else if (InputSupport.keyTypeOf(keyEvent) == 2) {
                        int command = handler.keyMapping.map(keyEvent);
                        if (command != 0) {
                            // 1 when the command changes the text and so needs an editable field
                            int modifiesText = 1;
                            // Commands in the first group never change the text and run even on a
                            // read-only field. Those in the second group run only when editable is
                            // true; otherwise false is returned.
                            switch (command) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                    modifiesText = 0;
                                    break;
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                    break;
                                default:
                                    throw null;
                            }
                            if (modifiesText == 0 || editable) {
                                BooleanRef consumed = new BooleanRef();
                                consumed.element = true;
                                KeyCommandRunner runner = new KeyCommandRunner(command, handler, consumed);
                                // The command runs on a PreparedSelection built from the current
                                // value, offset map, layout and selection memory, and the runner
                                // may set consumed to false.
                                LayoutResult layoutResult = handler.state.layoutResult();
                                TextValue current = handler.value;
                                OffsetMap offsetMap = handler.offsetMap;
                                PreparedSelection prepared = new PreparedSelection(current, offsetMap, layoutResult, selectionMemory);
                                runner.invoke(prepared);
                                // A new value is sent to onValueChange only when the selection or
                                // the text differs, so commands that change nothing cause no
                                // update.
                                if (prepared.selection != current.selection || !Intrinsics.areEqual(prepared.text, current.text)) {
                                    long newSelection = prepared.selection;
                                    TextValue updated = TextValue.copy(current, prepared.text, newSelection, 4);
                                    handler.onValueChange.invoke(updated);
                                }
                                EditTracker editTracker = handler.editTracker;
                                // The edit tracker is marked changed after every command that ran,
                                // whether or not the value changed.
                                if (editTracker != null) {
                                    editTracker.changed = true;
                                }
                                result = consumed.element;
                            }
                        }
                    }
                    return result;
                }
            // Any other variant hands the Throwable to the receiver's onFailure and returns Unit.
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    ((CompletionTarget) this.receiver).onFailure(throwable);
                    return Unit.INSTANCE;
                }
        }
    }
}
