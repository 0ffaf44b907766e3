// Stand-in for Compose's Alignment: CENTER_VERTICALLY centres a row's children vertically.
package layout;

public final class Alignment {
    public static final Alignment CENTER_VERTICALLY = new Alignment();
}
