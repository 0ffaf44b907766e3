// Stand-in for Material's LocalColorScheme.
package material;

import runtime.StaticCompositionLocal;

public final class ColorSchemes {
    /**
     * Defaults to a two-colour scheme.
     */
    public static final StaticCompositionLocal local = new StaticCompositionLocal(new ColorScheme());
}
