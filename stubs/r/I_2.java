// Stand-in for Compose's RowScope under its obfuscated name; a() is the modifier that shares the
// row's width.
package r;

import modifier.Modifier;

public final class I_2 {
    public static final I_2 INSTANCE = new I_2();

    public static Modifier a() {
        return node -> node.weight(1f);
    }
}
