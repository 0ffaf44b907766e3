// Stand-in: kotlinx.serialization's Encoder and CompositeEncoder under their obfuscated name.
package L2;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class t_2 {
    private final Encoder encoder;
    private final CompositeEncoder output;
    private H2.g_2 elementDescriptor;
    private int elementIndex;

    public t_2(Encoder encoder) {
        this.encoder = encoder;
        this.output = null;
    }

    private t_2(CompositeEncoder output) {
        this.encoder = null;
        this.output = output;
    }

    public t_2 a(H2.g_2 descriptor) {
        return new t_2(encoder.beginStructure(descriptor));
    }

    public void r(H2.g_2 descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    // Announces the element that the next j or e writes.
    public void f(H2.g_2 descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
    }

    public void j(int value) {
        output.encodeIntElement(elementDescriptor, elementIndex, value);
    }

    public void e(double value) {
        output.encodeDoubleElement(elementDescriptor, elementIndex, value);
    }

    public void m(H2.g_2 descriptor, int index, F2.a_2 serializer, Object value) {
        output.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * Asks only about element 0, whatever element the caller means, unlike kotlinx.serialization's
     * shouldEncodeElementDefault, which is given the element's index.
     */
    public boolean t(H2.g_2 descriptor) {
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    public void s(H2.g_2 descriptor) {
        output.endStructure(descriptor);
    }
}
