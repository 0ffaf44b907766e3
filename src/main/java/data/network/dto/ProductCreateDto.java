/*
 * Holds a product name, its calories per 100 g and a quantity in grams as an immutable value, with
 * equality, hashing and text built from all three fields. Instances come from the three-argument
 * constructor or from ProductCreateDtoSerializer, which gathers a bitmask of decoded fields and
 * passes it to the four-argument constructor.
 */
package data.network.dto;

import J2.V_2;

@F2.g_2
public final class ProductCreateDto {
   public static final ProductCreateDtoCompanion Companion = new ProductCreateDtoCompanion();
   public final String productName;
   public final int caloriesPer100g;
   public final int quantityG;

   /**
    * Takes the calories and quantity before the name, an order unlike the field order, so callers
    * must not swap the two ints.
    */
   public ProductCreateDto(int caloriesPer100g, int quantityG, String productName) {
      l2.i_2.e(productName, "product_name");
      this.productName = productName;
      this.caloriesPer100g = caloriesPer100g;
      this.quantityG = quantityG;
   }

   public String toString() {
      return "ProductCreateDto(product_name=" + this.productName + ", calories_per_100g=" + this.caloriesPer100g + ", quantity_g=" + this.quantityG + ")";
   }

   public int hashCode() {
      int result = this.productName.hashCode() * 31;
      int withCalories = (result + Integer.hashCode(this.caloriesPer100g)) * 31;
      return Integer.hashCode(this.quantityG) + withCalories;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductCreateDto)) {
         return false;
      } else {
         ProductCreateDto that = (ProductCreateDto)other;
         if (!l2.i_2.a(this.productName, that.productName)) {
            return false;
         } else if (this.caloriesPer100g != that.caloriesPer100g) {
            return false;
         } else {
            return this.quantityG == that.quantityG;
         }
      }
   }

   // Used by the serializer; the mask tells which fields were decoded and all three are required.
   public ProductCreateDto(int seenMask, String productName, int caloriesPer100g, int quantityG) {
      // Masking with 7 keeps bits 0 to 2; decoding only product_name and quantity_g gives 1|4=5,
      // which is not 7, so V_2.f is called with 5, 7 and the descriptor.
      if (7 != (seenMask & 7)) {
         V_2.f(seenMask, 7, ProductCreateDtoSerializer.INSTANCE.c());
         throw null;
      } else {
         this.productName = productName;
         this.caloriesPer100g = caloriesPer100g;
         this.quantityG = quantityG;
      }
   }
}
