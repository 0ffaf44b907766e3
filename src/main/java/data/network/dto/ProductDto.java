/*
 * Holds a product record keyed by ean, with a name, brand and calorie count that may each be null.
 * Its serializer reads elements in any order, sets one mask bit per element, and the mask
 * constructor then requires the ean bit and nulls any field whose bit is clear.
 */
package data.network.dto;

import J2.V_2;

@F2.g_2
public final class ProductDto {
   public static final ProductDtoCompanion Companion = new ProductDtoCompanion();
   public final String ean;
   public final String productName;
   public final String brand;
   public final Integer calories;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDto)) {
         return false;
      } else {
         ProductDto that = (ProductDto)other;
         if (!l2.i_2.a(this.ean, that.ean)) {
            return false;
         } else if (!l2.i_2.a(this.productName, that.productName)) {
            return false;
         } else if (!l2.i_2.a(this.brand, that.brand)) {
            return false;
         } else {
            return l2.i_2.a(this.calories, that.calories);
         }
      }
   }

   public int hashCode() {
      // The ean is hashed without a null test while the other three add 0 when null, so records
      // with missing optional fields still hash in step with equals.
      int result = this.ean.hashCode() * 31;
      String productName = this.productName;
      result = (result + (productName != null ? productName.hashCode() : 0)) * 31;
      String brand = this.brand;
      result = (result + (brand != null ? brand.hashCode() : 0)) * 31;
      Integer calories = this.calories;
      return result + (calories != null ? calories.hashCode() : 0);
   }

   public String toString() {
      return "ProductDto(ean=" + this.ean + ", product_name=" + this.productName + ", brand=" + this.brand + ", calories=" + this.calories + ")";
   }

   // Used by the serializer; only the ean is required, missing optional fields become null.
   public ProductDto(int seenMask, String ean, String productName, String brand, Integer calories) {
      if (1 != (seenMask & 1)) {
         V_2.f(seenMask, 1, ProductDtoSerializer.INSTANCE.c());
         throw null;
      } else {
         this.ean = ean;
         // Example: decoding ean and brand gives mask 1|4=5; bit 1 passes the check, bits 2 and 8
         // are clear, so productName and calories become null and brand is kept.
         if ((seenMask & 2) == 0) {
            this.productName = null;
         } else {
            this.productName = productName;
         }

         if ((seenMask & 4) == 0) {
            this.brand = null;
         } else {
            this.brand = brand;
         }

         if ((seenMask & 8) == 0) {
            this.calories = null;
         } else {
            this.calories = calories;
         }

      }
   }
}
