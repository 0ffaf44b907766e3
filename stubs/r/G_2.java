// Stand-in for Compose's rowMeasurePolicy under its obfuscated name; rows centre their children
// vertically.
package r;

import layout.SpacedBy;
import runtime.Composer;

public final class G_2 {
    public static H_2 a(SpacedBy arrangement, Q.b_2 alignment, Composer composer, int changed) {
        return new H_2(arrangement.space);
    }
}
