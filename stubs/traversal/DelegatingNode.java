// Stand-in for Compose's DelegatingNode: a node that hands its work to a chain of delegates.
package traversal;

import node.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
