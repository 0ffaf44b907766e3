// Stand-in for Compose's focus helpers.
package focus;

import android.graphics.Rect;
import android.view.View;

import node.ModifierNode;

public final class FocusUtils {
    /** The state of the event node's targets taken together: focused when any of them is. */
    public static FocusStateValue aggregateState(FocusEventNode eventNode) {
        for (ModifierNode node = ((ModifierNode) eventNode).node; node != null; node = node.child) {
            if (node instanceof FocusTarget && ((FocusTarget) node).getFocusState() != FocusStateValue.Inactive) {
                // Any focused target gives ActiveParent; Compose reports Active or Captured when a
                // target holds focus itself.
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

    /** The Android focus direction for a FocusDirection value, or null for enter and exit. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean requestViewFocus(View view, int direction, Rect previouslyFocused) {
        return view.requestFocus(direction, previouslyFocused);
    }
}
