// Stand-in for Compose's Density under its obfuscated name: a is the density.
package J0;

public final class b_2 {
    public final float a;

    public b_2(float density) {
        a = density;
    }
}
