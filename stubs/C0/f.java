// Stand-in for a layer's recording lambda under its obfuscated name (kind 11, the only one here):
// draws the layer's block (a0.b_2.d) into the draw scope the layer records into.
package C0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class f extends Lambda implements Function1 {
    public final int kind;
    public final a0.b_2 layer;

    public f(int kind, Object layer) {
        super(1);
        this.kind = kind;
        this.layer = (a0.b_2) layer;
    }

    @Override
    public Object invoke(Object scope) {
        ((Function1) layer.d).invoke(scope);
        return Unit.INSTANCE;
    }
}
