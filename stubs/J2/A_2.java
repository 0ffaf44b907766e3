// Stand-in: kotlinx.serialization's GeneratedSerializer under its obfuscated name. The hand-written
// serializers implement b/c/d/a; the defaults bridge the real library's calls to them.
package J2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface A_2 extends GeneratedSerializer<Object>, F2.a_2 {
    F2.a_2[] b();

    H2.g_2 c();

    void d(L2.t_2 encoder, Object value);

    Object a(I2.b_2 decoder);

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new L2.t_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new I2.b_2(decoder));
    }
}
