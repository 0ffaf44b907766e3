// Stand-in: kotlinx.serialization's KSerializer under its obfuscated name; the real library does the work.
package F2;

import kotlinx.serialization.KSerializer;

public interface a_2 extends KSerializer<Object> {
}
