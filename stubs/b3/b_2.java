// Stand-in: OkHttp's duration check under its obfuscated name: a timeout of 10 of the unit, in ms.
package b3;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(10);
    }
}
