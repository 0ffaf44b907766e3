// Stand-in for Compose's FocusTargetNode, carried by a View (a text field's): its state follows
// the View's focus when invalidated. The event nodes after it in its chain hear its changes.
package focus;

import android.view.View;

import node.ModifierNode;

public final class FocusTarget extends ModifierNode {
    public final View view;
    private FocusStateValue state = FocusStateValue.Inactive;

    public FocusTarget(View view) {
        this.view = view;
        kindSet = 0x400;
        childKindSet = 0x400;
        attached = true;
    }

    public FocusStateValue getFocusState() {
        return state;
    }

    public void invalidateFocus() {
        // Never yields Captured, which Compose's focus target can hold.
        state = view.isFocused() ? FocusStateValue.Active : view.hasFocus() ? FocusStateValue.ActiveParent : FocusStateValue.Inactive;
    }
}
