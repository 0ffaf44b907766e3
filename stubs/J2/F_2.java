// Stand-in: kotlinx.serialization's Int serializer under its obfuscated name.
package J2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class F_2 {
    public static final F2.a_2 a = new i0_2(BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
}
