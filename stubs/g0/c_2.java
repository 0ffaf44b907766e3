// Stand-in: kotlinx.serialization's nullable serializer (D) under its obfuscated name; hands on to
// the real kotlinx.serialization.
package g0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class c_2 {
    // The nullable form of a serializer.
    public static F2.a_2 D(F2.a_2 serializer) {
        return new J2.i0_2(BuiltinSerializersKt.getNullable(serializer));
    }
}
