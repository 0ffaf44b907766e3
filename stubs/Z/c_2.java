// Stand-in for Compose's default draw density under its obfuscated name: density 1.
package Z;

public final class c_2 {
    public static final J0.b_2 a = new J0.b_2(1f);
}
