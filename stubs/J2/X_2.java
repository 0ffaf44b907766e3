// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name.
package J2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class X_2 extends PluginGeneratedSerialDescriptor implements H2.g_2 {
    public X_2(String serialName, A_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
