// Stand-in for the companion of Compose's GraphicsLayerImpl (a0.d_2) under its obfuscated name.
package a0;

public final class c_2 {
    public static final c_2 a = new c_2();
}
