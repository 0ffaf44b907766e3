/*
 * Scan state holding the estimate for one product: the minutes of the selected sport that match
 * its calories and the distance covered in that time, built by ScanViewModel.updateEstimate.
 */
package app.scan;

import app.model.Product;
import kotlin.jvm.internal.Intrinsics;

public final class Result implements ScanState {
    public final Product product;
    public final int durationMinutes;
    public final double distanceKm;

    public Result(Product product, int durationMinutes, double distanceKm) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.durationMinutes = durationMinutes;
        this.distanceKm = distanceKm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result)) {
            return false;
        }
        Result result = (Result) other;
        if (!Intrinsics.areEqual(this.product, result.product)) {
            return false;
        }
        if (this.durationMinutes != result.durationMinutes) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.distanceKm, result.distanceKm) == 0;
    }

    @Override
    public int hashCode() {
        // Combines product, minutes and distance with the 31 multiplier, consistent with equals.
        return (((this.product.hashCode() * 31) + this.durationMinutes) * 31) + Double.hashCode(this.distanceKm);
    }

    public String toString() {
        return "Result(product=" + this.product + ", durationMinutes=" + this.durationMinutes + ", distanceKm=" + this.distanceKm + ")";
    }
}
