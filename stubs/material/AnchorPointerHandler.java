// Stand-in for the anchor's pointer input block: a tap runs the toggle.
package material;

import kotlin.coroutines.Continuation;

public final class AnchorPointerHandler {
    public final MenuAnchorToggle toggle;

    public AnchorPointerHandler(MenuAnchorToggle toggle, Continuation continuation) {
        this.toggle = toggle;
    }
}
