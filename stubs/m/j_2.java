// Stand-in: kotlin's outlined hash step under its obfuscated name.
package m;

public final class j_2 {
    public static int b(int value, int accumulated, int factor) {
        return (accumulated + Integer.hashCode(value)) * factor;
    }
}
