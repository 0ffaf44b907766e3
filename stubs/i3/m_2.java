// Stand-in: Compose's packing helpers under their obfuscated name, used by the graphics layer (a0.b_2).
package i3;

public final class m_2 {
    /** An IntSize: width in the high and height in the low 32 bits. */
    public static long d(int width, int height) {
        return (long) width << 32 | (height & 0xffffffffL);
    }

    /** The Size (two packed floats) of an IntSize. */
    public static long X(long intSize) {
        return b((int) (intSize >> 32), (int) intSize);
    }

    /** Two floats packed in a long, the first in the high 32 bits. */
    public static long b(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
