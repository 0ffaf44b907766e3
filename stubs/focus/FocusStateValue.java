// Stand-in for Compose's FocusStateImpl.
package focus;

public enum FocusStateValue {
    Active, ActiveParent, Captured, Inactive
}
