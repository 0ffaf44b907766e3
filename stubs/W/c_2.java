// Stand-in for Compose's Offset under its obfuscated name: x and y as floats packed in a long,
// x in the high 32 bits.
package W;

public final class c_2 {
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean b(long offset, long other) {
        return offset == other;
    }
}
