// Stand-in for androidx.collection's scatter-set default capacity under its obfuscated name.
package j;

public final class D_2 {
    public static final int a = 6;
}
