// Stand-in for Compose's fillMaxWidth / fillMaxSize element.
package androidx.compose.foundation.layout;

import modifier.Modifier;
import node.LayoutNode;

public final class FillElement implements Modifier {
    final boolean height;

    FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public void applyTo(LayoutNode node) {
        node.fill(true, height);
    }
}
