// Stand-in for Compose's fillMaxWidth / fillMaxSize element: MAX_WIDTH fills the width, MAX_SIZE the size.
package androidx.compose.foundation.layout;

import modifier.Modifier;
import node.LayoutNode;

public final class FillElement implements Modifier {
    public static final FillElement MAX_WIDTH = new FillElement(false);
    public static final FillElement MAX_SIZE = new FillElement(true);

    final boolean height;

    FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public void applyTo(LayoutNode node) {
        node.fill(true, height);
    }
}
