// Stand-in for the constructor and setters of ComposeUiNode's companion.
package node;

import layout.ColumnMeasurePolicy;
import modifier.Modifier;

public final class NodeCompanion {
    public static final NodeFactory constructor = LayoutNode::column;
    public static final KeyHashSetter setMeasurePolicy = (node, policy) -> node.setMeasurePolicy((ColumnMeasurePolicy) policy);
    /**
     * Ignores the locals, unlike Compose, which stores them on the node.
     */
    public static final KeyHashSetter setCompositionLocalMap = (node, locals) -> { };
    public static final KeyHashSetter setCompositeKeyHash = (node, keyHash) -> node.keyHash = (Integer) keyHash;
    public static final KeyHashSetter setModifier = (node, modifier) -> node.setModifier((Modifier) modifier);
}
