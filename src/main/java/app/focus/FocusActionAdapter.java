/*
 * Runs one of twelve actions from a single no-argument function reference: variant picks the body,
 * and the bound receiver is cast to the type that body needs. Variants 0 to 4 drive the scan
 * screen: opening the app's settings page, the camera permission flow, refreshing, running a
 * pending action and resetting the scan mode. The rest serve the UI host: flushing queued focus
 * invalidations, dispatching, setting up a content capture session, clearing host focus and
 * reading focused bounds. Every view model state change uses a compare-and-set retry loop on its
 * mutable state flow. Most variants return Unit; variant 9 returns a session wrapper or null, and
 * the default returns the host's focused bounds.
 */
package app.focus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import capture.ContentCaptureApi29;
import capture.ContentCaptureApi30;
import capture.ContentCaptureSessionWrapper;

import compat.PermissionChecker;

import kotlin.Unit;

import dispatch.Dispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import focus.FocusEventNode;
import focus.FocusInvalidations;
import focus.FocusPropertiesNode;
import focus.FocusStateValue;
import focus.FocusTarget;
import focus.FocusUtils;

import kotlin.jvm.functions.Function0;

import keys.InputSupport;

import net.eltarix.runyourfood.MainActivity;

import node.ModifierNode;

import platform.ComposeHostView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.collection.MutableScatterSet;

import traversal.DelegatingNode;
import traversal.NodeTraversal;

import app.scan.ScanIdle;
import app.scan.ScanViewModel;
import app.scan.PermissionGranted;
import app.scan.MainUiState;

import vectors.ObjectVector;

/**
 * Function reference whose invoke() body is chosen by variant. The receiver held by the superclass
 * must have the type the chosen variant casts it to, or invoke() fails with a ClassCastException.
 */
public final class FocusActionAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 10 each pick a specific action, and any other
     * value falls to the default, which reads focused bounds.
     */
    public final int variant;

    /**
     * Forwards the reflective metadata to the function-reference superclass, which keeps receiver
     * as the bound target; variant is final and fixed here.
     */
    public FocusActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Runs the action picked by variant against the bound receiver, returning Unit for every
     * action that has no result of its own.
     */
    @Override
    public final Object invoke() {
        // Inactive is read once because the focus flush in variant 5 sends it to event nodes that
        // are detached or find no focus target.
        FocusStateValue inactive = FocusStateValue.Inactive;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.variant) {
            // Variant 0 opens the system's application details settings screen for this app; the
            // data URI is built from the package name, so for a package named p it is package:p.
            case 0:
                {
                    Context context = (MainActivity) target;
                    int marker = MainActivity.marker;
                    context.getClass();
                    // The intent is started from the activity itself, so no new-task flag is
                    // needed for the launch.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", context.getPackageName(), null)));
                    return unit;
                }
            // Variant 1 only forwards to the view model's refreshSports.
            case 1:
                ((ScanViewModel) target).refreshSports();
                return unit;
            // Variant 2 starts the camera flow. With the permission already granted, it records
            // that in the UI state and opens the camera at once; otherwise it launches the
            // permission request.
            case 2:
                {
                    MainActivity mainActivity = (MainActivity) target;
                    int marker = MainActivity.marker;
                    mainActivity.getClass();
                    // A return of 0 from the permission check is the granted result, matching the
                    // platform's PERMISSION_GRANTED value.
                    if (PermissionChecker.checkSelfPermission(mainActivity, "android.permission.CAMERA") == 0) {
                        ScanViewModel viewModel = mainActivity.getViewModel();
                        // The loop rereads the flow's value and retries until compareAndSet
                        // succeeds against exactly the value it read. An update made by another
                        // thread in between is therefore kept rather than overwritten.
                        MutableStateFlow state;
                        Object value;
                        // mask 15: only the camera permission state is replaced in the copy
                        do {
                            state = viewModel.mutableState;
                        } while (!state.compareAndSet(value = state.getValue(),
                                MainUiState.copy((MainUiState) value, null, null, null, null, PermissionGranted.INSTANCE, 15)));
                        mainActivity.openCamera();
                    } else {
                        // On this path the UI state is left unchanged and only the system request
                        // is launched.
                        mainActivity.permissionLauncher.launch("android.permission.CAMERA");
                    }
                    return unit;
                }
            // Variant 3 runs the view model's pending action if one is set and does nothing when
            // it is null. The action is not cleared here, so each call runs it again.
            case 3:
                {
                    Function0 pendingAction = ((ScanViewModel) target).pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                    return unit;
                }
            // Variant 4 drops the selected product and returns the scan mode to idle, using the
            // same retry loop as variant 2.
            case 4:
                {
                    ScanViewModel viewModel = (ScanViewModel) target;
                    // Clears pending before publishing ScanIdle, so observers of the new mode
                    // see no stale pending value.
                    viewModel.selectedProduct = null;
                    MutableStateFlow state;
                    Object value;
                    // mask 23: only the mode is replaced in the copy
                    do {
                        state = viewModel.mutableState;
                    } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, null, null, null, ScanIdle.INSTANCE, null, 23)));
                    return unit;
                }
            // Variant 5 flushes queued focus invalidations in three ordered passes. Properties
            // nodes first collect the focus targets they affect into targetNodes. Event nodes then
            // either defer to those targets or get a fresh event. Finally each collected target
            // recomputes its state. The order matters: the event pass reads targetNodes, and the
            // target pass reads invalidatedTargets.
            case 5:
                {
                    FocusInvalidations invalidations = (FocusInvalidations) target;
                    // each metadata word holds eight slot bytes; a byte below 0x80 marks a used slot
                    MutableScatterSet propertiesNodes = invalidations.propertiesNodes;
                    Object[] propertiesElements = propertiesNodes.elements;
                    long[] propertiesMetadata = propertiesNodes.metadata;
                    // metadata.length - 2 is the index of the last group to scan; a negative value
                    // means the set has no groups, and the whole pass is skipped.
                    int propertiesLastGroup = propertiesMetadata.length - 2;
                    MutableScatterSet targetNodes = invalidations.targetNodes;
                    if (propertiesLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertiesMetadata[group];
                            // The mask result equals the all-high-bits pattern only when each of
                            // the eight bytes is an empty or deleted marker, and such a group is
                            // skipped whole without looking at its slots.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans seven slots and every earlier group eight.
                                // With a last group of 2, group 0 gives ~(-2) >>> 31 = 0 and a
                                // count of 8, while group 2 gives ~0 >>> 31 = 1 and a count of 7.
                                int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte is the current slot's control byte; slots is
                                    // shifted right by eight after each slot, so the next slot's
                                    // byte moves into place.
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot s of group g is element (g << 3) + s; for example,
                                        // group 2 slot 5 is element 21.
                                        ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                        ModifierNode current = propertiesNode.node;
                                        // Detached properties nodes are skipped entirely, which
                                        // also keeps the visitChildren check further down from
                                        // failing for them.
                                        if (current.attached) {
                                            ObjectVector stack = null;
                                            // Visits the node itself and its delegates. A
                                            // FocusTarget is collected; a delegating node with bit
                                            // 0x400 in kindSet is opened; any other node ends that
                                            // branch, and the next node is popped from the stack.
                                            while (current != null) {
                                                if (current instanceof FocusTarget) {
                                                    targetNodes.add((FocusTarget) current);
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    // The first delegate with the bit becomes the next
                                                    // node directly. Once a second match appears, the
                                                    // first one and every later match are pushed onto a
                                                    // stack created on demand, and current is set to
                                                    // null.
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int found = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++found == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new ObjectVector(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one matching delegate the loop
                                                    // continues on it in place; with none or several,
                                                    // the next node comes from pop(stack).
                                                    if (found == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = NodeTraversal.pop(stack);
                                            }
                                            // The second half searches below the node for the
                                            // nearest focus-relevant descendants. It stops at the
                                            // first node in each chain whose kindSet has bit
                                            // 0x400, so nodes further down that subtree are not
                                            // reached.
                                            ModifierNode root = propertiesNode.node;
                                            if (!root.attached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // branches is an explicit depth-first stack; removing
                                            // from the end means the most recently added node is
                                            // searched next.
                                            ObjectVector branches = new ObjectVector(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                // When the root has no next node in its own chain,
                                                // pushChildren supplies the starting nodes instead.
                                                NodeTraversal.pushChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // When childKindSet lacks bit 0x400, the chain from
                                                // this branch is not scanned, and pushChildren adds
                                                // the next nodes to search instead.
                                                if ((branch.childKindSet & 0x400) == 0) {
                                                    NodeTraversal.pushChildren(branches, branch);
                                                    continue;
                                                }
                                                // Walks down the chain to the first node with the
                                                // bit and handles it and its delegates exactly like
                                                // the first half.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        ObjectVector branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTarget) {
                                                                targetNodes.add((FocusTarget) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int found = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new ObjectVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (found == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                        // break ends the chain walk after that first
                                                        // matching node, so the rest of the chain and
                                                        // anything below it are left out.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == propertiesLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Clearing here, before the event pass, means a properties node queued during
                    // the later passes stays in the set and is caught by the emptiness check at
                    // the end.
                    propertiesNodes.clear();
                    MutableScatterSet eventNodes = invalidations.eventNodes;
                    Object[] eventElements = eventNodes.elements;
                    long[] eventMetadata = eventNodes.metadata;
                    // Same scatter-set layout and group bounds as the properties pass.
                    int eventLastGroup = eventMetadata.length - 2;
                    MutableScatterSet invalidatedTargets = invalidations.invalidatedTargets;
                    if (eventLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = eventMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Each element is used both as a focus event node, for the
                                        // callback, and as a modifier node, for the traversal.
                                        FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                        ModifierNode eventModifier = (ModifierNode) eventNode;
                                        ModifierNode current = eventModifier.node;
                                        // A detached event node gets an Inactive event right away
                                        // and is not searched, which also keeps the visitChildren
                                        // check from failing for it.
                                        if (!current.attached) {
                                            eventNode.onFocusEvent(inactive);
                                        } else {
                                            // multipleTargets becomes 1 when a second FocusTarget
                                            // is found, and lastTarget holds the most recent one.
                                            // needsEvent drops to 0 once any target found is
                                            // already in targetNodes.
                                            int multipleTargets = 0;
                                            FocusTarget lastTarget = null;
                                            ObjectVector stack = null;
                                            int needsEvent = 1;
                                            while (current != null) {
                                                if (current instanceof FocusTarget) {
                                                    FocusTarget focusTarget = (FocusTarget) current;
                                                    if (lastTarget != null) {
                                                        multipleTargets = 1;
                                                    }
                                                    // A target collected by the properties pass is
                                                    // re-evaluated in the target pass. It is recorded in
                                                    // invalidatedTargets to force its state-change
                                                    // callback there, and this event node gets no event
                                                    // of its own.
                                                    if (targetNodes.contains(focusTarget)) {
                                                        invalidatedTargets.add(focusTarget);
                                                        needsEvent = 0;
                                                    }
                                                    lastTarget = focusTarget;
                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                    int found = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++found == 1) {
                                                                current = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new ObjectVector(new ModifierNode[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.add(current);
                                                                    current = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (found == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = NodeTraversal.pop(stack);
                                            }
                                            // The descendant search runs exactly as in the
                                            // properties pass, with the same target bookkeeping
                                            // applied to each FocusTarget found.
                                            ModifierNode root = eventModifier.node;
                                            if (!root.attached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            ObjectVector branches = new ObjectVector(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeTraversal.pushChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.childKindSet & 0x400) == 0) {
                                                    NodeTraversal.pushChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            ObjectVector branchStack = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTarget) {
                                                                    FocusTarget focusTarget = (FocusTarget) branch;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = 1;
                                                                    }
                                                                    if (targetNodes.contains(focusTarget)) {
                                                                        invalidatedTargets.add(focusTarget);
                                                                        needsEvent = 0;
                                                                    }
                                                                    lastTarget = focusTarget;
                                                                } else if ((branch.kindSet & 0x400) != 0
                                                                        && branch instanceof DelegatingNode) {
                                                                    ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                    int found = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++found == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (branchStack == null) {
                                                                                    branchStack = new ObjectVector(new ModifierNode[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    branchStack.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                branchStack.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (found == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = NodeTraversal.pop(branchStack);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // With several targets the node gets
                                            // FocusUtils.aggregateState, with one it gets that
                                            // target's current state, and with none it gets
                                            // Inactive. For example, a single child target outside
                                            // targetNodes passes on its own state unchanged.
                                            if (needsEvent != 0) {
                                                eventNode.onFocusEvent(multipleTargets != 0 ? FocusUtils.aggregateState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == eventLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared before the target pass for the same reason as the properties set.
                    eventNodes.clear();
                    Object[] targetElements = targetNodes.elements;
                    long[] targetMetadata = targetNodes.metadata;
                    int targetLastGroup = targetMetadata.length - 2;
                    if (targetLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        FocusTarget focusTarget = (FocusTarget) targetElements[(group << 3) + slot];
                                        // Detached targets are skipped; for an attached one the
                                        // state is read before invalidateFocus, so a change can be
                                        // detected afterwards.
                                        if (focusTarget.attached) {
                                            FocusStateValue previousState = focusTarget.getFocusState();
                                            focusTarget.invalidateFocus();
                                            // onStateChanged runs when invalidateFocus changed the
                                            // state. It also runs when the event pass deferred an
                                            // event node to this target, even if the state stayed
                                            // the same.
                                            if (previousState != focusTarget.getFocusState() || invalidatedTargets.contains(focusTarget)) {
                                                FocusUtils.onStateChanged(focusTarget);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == targetLastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both sets are cleared before onInvalidated runs, so that callback starts
                    // from empty bookkeeping.
                    targetNodes.clear();
                    invalidatedTargets.clear();
                    invalidations.onInvalidated.invoke();
                    // After onInvalidated, any set that is not empty holds work queued during this
                    // flush that was never processed, and that is reported as an illegal state
                    // instead of being kept for later.
                    if (!propertiesNodes.isEmpty()) {
                        InputSupport.throwIllegalState("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        InputSupport.throwIllegalState("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        InputSupport.throwIllegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return unit;
                }
            // Variant 6 invokes c only while f_2 reports the Inactive focus state; in any other
            // state it does nothing.
            case 6:
                {
                    androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) target;
                    if (focusOwner.f_2.getFocusState() == inactive) {
                        focusOwner.c.invoke();
                    }
                    return unit;
                }
            // Variants 7 and 8 both call dispatch on the receiver and behave the same.
            case 7:
                ((Dispatcher) target).dispatch();
                return unit;
            case 8:
                ((Dispatcher) target).dispatch();
                return unit;
            // Variant 9 sets the view's content capture importance on API 30 and later, then on
            // API 29 and later wraps the view's capture session. It returns null below API 29 or
            // when getSession returns null.
            case 9:
                {
                    View view = (View) target;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 29 itself the importance call is skipped and only the session lookup
                    // runs.
                    if (sdkInt >= 30) {
                        ContentCaptureApi30.setImportance(view, 1);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                        if (session != null) {
                            return new ContentCaptureSessionWrapper(session, view);
                        }
                    }
                    return null;
                }
            // Variant 10 clears focus held by the host view or by a view inside it; when neither
            // has focus the call is skipped.
            case 10:
                {
                    ComposeHostView hostView = (ComposeHostView) target;
                    if (hostView.isFocused() || hostView.hasFocus()) {
                        hostView.clearFocus();
                    }
                    return unit;
                }
            // Every other variant value returns the host view's focused bounds as the result.
            default:
                return ((ComposeHostView) target).focusedBounds();
        }
    }
}
