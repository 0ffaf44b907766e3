// Stand-in for Compose's focus helpers.
package focus;

import node.ModifierNode;

public final class FocusUtils {
    /** The state of the event node's targets taken together: focused when any of them is. */
    public static FocusStateValue aggregateState(FocusEventNode eventNode) {
        for (ModifierNode node = ((ModifierNode) eventNode).node; node != null; node = node.child) {
            if (node instanceof FocusTarget && ((FocusTarget) node).getFocusState() != FocusStateValue.Inactive) {
                return FocusStateValue.ActiveParent;
            }
        }
        return FocusStateValue.Inactive;
    }

    /** Tells the event nodes after target in its chain its new state. */
    public static void onStateChanged(FocusTarget target) {
        for (ModifierNode node = target.child; node != null; node = node.child) {
            if (node instanceof FocusEventNode) ((FocusEventNode) node).onFocusEvent(target.getFocusState());
        }
    }
}
