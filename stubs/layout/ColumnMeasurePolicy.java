// Stand-in for Compose's column (and, through RowMeasurePolicy, row) measure policy: direction and spacing.
package layout;

public class ColumnMeasurePolicy {
    public final boolean vertical;
    public final float spacing;

    public ColumnMeasurePolicy(boolean vertical, float spacing) {
        this.vertical = vertical;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && ((ColumnMeasurePolicy) other).vertical == vertical
                && ((ColumnMeasurePolicy) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing) * 2 + (vertical ? 1 : 0);
    }
}
