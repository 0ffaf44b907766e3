// Stand-in for Compose's Color companion under its obfuscated name: f is the colour a layer's
// placeholder is filled with (ARGB in the upper 32 bits), a mid grey.
package X;

public final class s_2 {
    public static final long f = (long) 0xFF9E9E9E << 32;
}
