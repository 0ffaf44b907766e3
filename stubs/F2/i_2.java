// Stand-in: kotlinx.serialization's unknown-field exception under its obfuscated name.
package F2;

import kotlinx.serialization.SerializationException;

public final class i_2 extends SerializationException {
    public i_2(int index) {
        super("An unknown field for index " + index);
    }
}
