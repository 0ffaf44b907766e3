// Stand-in for Compose's node property setters.
package node;

public interface KeyHashSetter {
    void set(LayoutNode node, Object value);
}
