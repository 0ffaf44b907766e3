// Stand-in: the kotlinx-serialization converter's serializer holder under its obfuscated name; a is the Json.
package C0;

import kotlinx.serialization.StringFormat;

public final class p_2 {
    public StringFormat a;
}
