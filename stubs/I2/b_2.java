// Stand-in: kotlinx.serialization's Decoder under its obfuscated name.
package I2;

import kotlinx.serialization.encoding.Decoder;

public final class b_2 {
    private final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 x(H2.g_2 descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
