// Stand-in for Compose's RowScope, the receiver of a row's content; weight() is the modifier that
// shares the row's width.
package layout;

import modifier.Modifier;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    public static Modifier weight() {
        return node -> node.weight(1f);
    }
}
