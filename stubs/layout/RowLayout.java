// Stand-in for Compose's rowMeasurePolicy; rows centre their children vertically.
package layout;

import runtime.Composer;

public final class RowLayout {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedBy arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement.space);
    }
}
