// Stand-in for Compose's columnMeasurePolicy.
package layout;

import runtime.Composer;

public final class ColumnLayout {
    /**
     * Keeps only the spacing; composer and changed go unused.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedBy arrangement, Composer composer, int changed) {
        return new ColumnMeasurePolicy(true, arrangement.space);
    }
}
