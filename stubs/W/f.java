// Stand-in for Compose's Size under its obfuscated name: width and height as floats packed in a
// long, width in the high 32 bits.
package W;

public final class f {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}
