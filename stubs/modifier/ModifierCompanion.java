// Stand-in for Compose's Modifier companion: the empty modifier.
package modifier;

import node.LayoutNode;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public void applyTo(LayoutNode node) {
    }
}
