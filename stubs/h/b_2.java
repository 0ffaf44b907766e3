// Stand-in: the holder of the architecture components' IO executor.
package h;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor e = Executors.newCachedThreadPool();
}
