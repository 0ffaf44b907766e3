// Stand-in for Compose's fill modifiers under their obfuscated name: a the width, b the size.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final FillElement a = new FillElement(false);
    public static final FillElement b = new FillElement(true);
}
