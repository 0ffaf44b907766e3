// Stand-in: Retrofit's platform under its obfuscated name. On the JVM there is no callback
// executor, and the real Retrofit that p3.U_2 builds adds its platform defaults itself, so the
// default lists here are empty.
package p3;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class M_2 {
    public static final Executor a = null;
    public static final M_2 c = new M_2();

    /**
     * Empty here; Retrofit's platform always has its default call adapter factory.
     */
    public List<Object> a(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Object> b() {
        return Collections.emptyList();
    }
}
