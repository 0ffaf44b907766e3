// Stand-in for Compose's Arrangement: TOP stacks children from the top.
package layout;

public final class Arrangement {
    public static final VerticalArrangement TOP = new VerticalArrangement();
}
