// Stand-in for Material's ColorScheme; colours are packed as Compose packs sRGB: ARGB in the
// upper 32 bits.
package material;

public final class ColorScheme {
    public final long textColor = pack(0xFF1B1B1F);
    public final long cardColor = pack(0xFFE8EEF7);

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
