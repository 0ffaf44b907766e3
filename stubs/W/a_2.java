// Stand-in for Compose's CornerRadius under its obfuscated name: x and y radii as floats packed in
// a long, x in the high 32 bits.
package W;

public final class a_2 {
    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
