// Stand-in for Compose's Modifier: a chain of elements, each applied to a node's View.
package modifier;

import node.LayoutNode;

public interface Modifier {
    void applyTo(LayoutNode node);

    default Modifier then(Modifier other) {
        return node -> {
            applyTo(node);
            other.applyTo(node);
        };
    }
}
