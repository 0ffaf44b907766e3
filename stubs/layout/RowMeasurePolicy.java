// Stand-in for Compose's row measure policy.
package layout;

public final class RowMeasurePolicy extends ColumnMeasurePolicy {
    public RowMeasurePolicy(float spacing) {
        super(false, spacing);
    }
}
