// Stand-in: kotlinx.serialization's Serializable annotation under its obfuscated name. The real
// library finds the DTOs' serializers through their Companion.serializer().
package F2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
}
