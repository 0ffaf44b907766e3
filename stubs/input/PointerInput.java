// Stand-in for Compose's pointerInput modifier: a click on the node runs the handler's toggle.
package input;

import material.AnchorPointerHandler;
import modifier.Modifier;

public final class PointerInput {
    public static Modifier pointerInput(Modifier modifier, Object key, AnchorPointerHandler handler) {
        return modifier.then(node -> node.onClick(handler.toggle::invoke));
    }
}
