// Stand-in: kotlinx.serialization's CompositeDecoder under its obfuscated name.
package I2;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 {
    private final CompositeDecoder input;

    public a_2(CompositeDecoder input) {
        this.input = input;
    }

    public int b(H2.g_2 descriptor) {
        return input.decodeElementIndex(descriptor);
    }

    public int p(H2.g_2 descriptor, int index) {
        return input.decodeIntElement(descriptor, index);
    }

    public String s(H2.g_2 descriptor, int index) {
        return input.decodeStringElement(descriptor, index);
    }

    public double l(H2.g_2 descriptor, int index) {
        return input.decodeDoubleElement(descriptor, index);
    }

    public Object e(H2.g_2 descriptor, int index, F2.a_2 serializer, Object previous) {
        return input.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public void c(H2.g_2 descriptor) {
        input.endStructure(descriptor);
    }
}
