// Stand-in for Compose's Android composition locals: a the Configuration, b the Context; the host
// provides both.
package androidx.compose.ui.platform;

import runtime.DynamicCompositionLocal;
import runtime.StaticCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * When nothing is provided these give null here, while Compose's locals throw.
     */
    public static final DynamicCompositionLocal a = new DynamicCompositionLocal(null);
    public static final StaticCompositionLocal b = new StaticCompositionLocal(null);
}
