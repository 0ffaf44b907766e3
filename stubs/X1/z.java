// Stand-in: kotlin's Unit under its obfuscated name.
package X1;

import kotlin.Unit;

public final class z {
    public static final Unit a = Unit.INSTANCE;
}
