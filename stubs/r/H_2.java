// Stand-in for Compose's row measure policy under its obfuscated name.
package r;

import layout.ColumnMeasurePolicy;

public final class H_2 extends ColumnMeasurePolicy {
    public H_2(float spacing) {
        super(false, spacing);
    }
}
