// Stand-in for Compose's node traversal helpers. Here each chain stands alone: a node has no
// child layout nodes to push.
package traversal;

import node.ModifierNode;
import vectors.ObjectVector;

public final class NodeTraversal {
    /** The last node of stack, removed, or null when there is none. */
    public static ModifierNode pop(ObjectVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    public static void pushChildren(ObjectVector stack, ModifierNode node) {
    }
}
