// Stand-in for Material's LocalTypography.
package material;

import runtime.StaticCompositionLocal;

public final class Typographies {
    public static final StaticCompositionLocal local = new StaticCompositionLocal(new Typography());
}
