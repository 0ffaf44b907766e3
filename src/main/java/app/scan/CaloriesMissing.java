/*
 * Scan state for a product with no calorie value, set by ScanViewModel.selectProduct; two
 * instances are equal when their products are equal, and the hash is the product's hash.
 */
package app.scan;

import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class CaloriesMissing implements ScanState {
    public final Product product;

    public CaloriesMissing(Product product) {
        this.product = product;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaloriesMissing)) {
            return false;
        }
        CaloriesMissing caloriesMissing = (CaloriesMissing) other;
        return Intrinsics.areEqual(this.product, caloriesMissing.product);
    }

    @Override
    public int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public String toString() {
        return "CaloriesMissing(product=" + this.product + ")";
    }
}
