/*
 * Scan state naming an EAN that produced no product; the constructor rejects a null ean, and
 * equality, hash and text depend only on that string.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

public final class EanNotFound implements ScanState {
    public final String ean;

    public EanNotFound(String ean) {
        Intrinsics.checkNotNullParameter(ean, "ean");
        this.ean = ean;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EanNotFound)) {
            return false;
        }
        EanNotFound eanNotFound = (EanNotFound) other;
        return Intrinsics.areEqual(this.ean, eanNotFound.ean);
    }

    @Override
    public int hashCode() {
        return this.ean.hashCode();
    }

    @Override
    public String toString() {
        return "EanNotFound(ean=" + this.ean + ")";
    }
}
