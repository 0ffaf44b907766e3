// Stand-in for Compose's FocusEventModifierNode: told its focus state when it changes.
package focus;

public interface FocusEventNode {
    void onFocusEvent(FocusStateValue state);
}
