// Stand-in for Compose's LayoutDirection under its obfuscated name.
package J0;

public enum k_2 {
    Ltr,
    Rtl
}
