// Stand-in: kotlinx.serialization's missing-field check under its obfuscated name.
package J2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class V_2 {
    public static void f(int seenMask, int goldenMask, H2.g_2 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
