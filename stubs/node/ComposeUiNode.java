// Stand-in for Compose's ComposeUiNode; its companion holds the node constructor and setters.
package node;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
