// Stand-in for Compose's Alignment under its obfuscated name: m centres vertically.
package Q;

public final class b_2 {
    public static final b_2 m = new b_2();
}
