/*
 * Converts ProductCreateDto to and from an element stream using a shared descriptor that names its
 * three elements. Writing goes through indexes 0 to 2 in order; reading accepts them in any order,
 * records each in a bitmask and leaves the required-field check to the DTO's mask constructor.
 */
package data.network.dto;

import J2.A_2;
import J2.F_2;
import J2.X_2;
import J2.i0_2;

import L2.t_2;

public final class ProductCreateDtoSerializer implements A_2 {
   public static final ProductCreateDtoSerializer INSTANCE = new ProductCreateDtoSerializer();
   private static final H2.g_2 descriptor;

   @Override
   public final F2.a_2[] b() {
      // One serializer per element, in descriptor index order: i0_2.a for the name and F_2.a for
      // both int fields.
      return new F2.a_2[]{i0_2.a, F_2.a, F_2.a};
   }

   @Override
   public final H2.g_2 c() {
      return descriptor;
   }

   @Override
   public final void d(t_2 encoder, Object o) {
      ProductCreateDto value = (ProductCreateDto) o;
      l2.i_2.e(value, "value");
      H2.g_2 desc = descriptor;
      t_2 output = encoder.a(desc);
      output.r(desc, 0, value.productName);
      output.f(desc, 1);
      // Each int element takes two calls, f with its index and then j with the value, while the
      // name at index 0 goes through a single r call.
      output.j(value.caloriesPer100g);
      output.f(desc, 2);
      output.j(value.quantityG);
      output.s(desc);
   }

   @Override
   public final Object a(I2.b_2 decoder) {
      H2.g_2 desc = descriptor;
      I2.a_2 input = decoder.x(desc);
      boolean reading = true;
      int seenMask = 0;
      String productName = null;
      int caloriesPer100g = 0;
      int quantityG = 0;

      // Reads elements in any order until the decoder signals the end (-1).
      while(reading) {
         int index = input.b(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new F2.i_2(index);
                  }

                  // A repeated index overwrites the earlier value and sets the same bit again, so
                  // duplicates are not rejected here.
                  quantityG = input.p(desc, 2);
                  seenMask |= 4;
               } else {
                  caloriesPer100g = input.p(desc, 1);
                  seenMask |= 2;
               }
            } else {
               productName = input.s(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.c(desc);
      return new ProductCreateDto(seenMask, productName, caloriesPer100g, quantityG);
   }

   static {
      X_2 generated = new X_2("net.eltarix.runyourfood.data.network.dto.ProductCreateDto", INSTANCE, 3);
      // Names are registered in index order, so product_name, calories_per_100g and quantity_g are
      // indexes 0, 1 and 2 as used by d and a; each passes false.
      generated.m("product_name", false);
      generated.m("calories_per_100g", false);
      generated.m("quantity_g", false);
      descriptor = generated;
   }
}
