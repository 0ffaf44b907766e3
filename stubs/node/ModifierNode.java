// Stand-in for Compose's Modifier.Node: a node of a modifier chain. node is the chain's head,
// child the next node; kindSet says what the node is (0x400 a focus target) and childKindSet what
// it and the nodes after it are.
package node;

public class ModifierNode {
    public ModifierNode node = this;
    public boolean attached;
    public int kindSet;
    public int childKindSet;
    public ModifierNode child;
}
