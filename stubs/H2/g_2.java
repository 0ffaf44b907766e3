// Stand-in: kotlinx.serialization's SerialDescriptor under its obfuscated name.
package H2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {
}
