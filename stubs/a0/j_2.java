// Stand-in for Compose's CompositingStrategy companion under its obfuscated name: a is Auto (0),
// a layer's default.
package a0;

public final class j_2 {
    public static final int a = 0;
}
