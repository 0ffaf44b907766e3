/*
 * Wraps a one-argument call whose behaviour depends on e: f (mode 0) does nothing, while g (mode
 * 1) passes the argument, cast to Z.d_2, to Z.d_2.e with s_2.f, 0L and 126.
 */
package a0;

import X.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class a_2 extends Lambda implements Function1 {
    public static final a_2 f = new a_2(1, 0);

    public static final a_2 g = new a_2(1, 1);

    public final int e;

    public a_2(int arity, int mode) {
        super(arity);
        e = mode;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (e) {
            case 0:
                return Unit.INSTANCE;
            default:
                Z.d_2.e((Z.d_2) scope, s_2.f, 0L, 126);
                return Unit.INSTANCE;
        }
    }
}
