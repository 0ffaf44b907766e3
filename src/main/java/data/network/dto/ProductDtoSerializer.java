/*
 * Converts ProductDto to and from an element stream described by four named elements, the ean
 * first and three optional ones after it. Encoding always writes the ean and writes each optional
 * element only when needed; decoding gathers elements in any order into locals plus a bitmask and
 * hands them to the DTO's mask constructor.
 */
package data.network.dto;

import J2.A_2;
import J2.F_2;
import J2.X_2;
import J2.i0_2;

import L2.t_2;

public final class ProductDtoSerializer implements A_2 {
   public static final ProductDtoSerializer INSTANCE = new ProductDtoSerializer();
   private static final H2.g_2 descriptor;

   @Override
   public final F2.a_2[] b() {
      i0_2 stringSerializer = i0_2.a;
      // Element 0 uses i0_2.a directly, while elements 1 to 3, the fields that may be null, each
      // pass through g0.c_2.D first.
      return new F2.a_2[]{stringSerializer, g0.c_2.D(stringSerializer), g0.c_2.D(stringSerializer), g0.c_2.D(F_2.a)};
   }

   @Override
   public final H2.g_2 c() {
      return descriptor;
   }

   @Override
   public final void d(t_2 encoder, Object o) {
      ProductDto value = (ProductDto) o;
      l2.i_2.e(value, "value");
      H2.g_2 desc = descriptor;
      t_2 output = encoder.a(desc);
      output.r(desc, 0, value.ean);
      // Optional fields are written when set or when the output asks for every element.
      boolean writeProductName = output.t(desc);
      String productName = value.productName;
      if (writeProductName || productName != null) {
         // The element serializer and the possibly null value go together through m, unlike the
         // plain r call used for the ean.
         output.m(desc, 1, i0_2.a, productName);
      }

      boolean writeBrand = output.t(desc);
      String brand = value.brand;
      if (writeBrand || brand != null) {
         output.m(desc, 2, i0_2.a, brand);
      }

      boolean writeCalories = output.t(desc);
      Integer calories = value.calories;
      if (writeCalories || calories != null) {
         output.m(desc, 3, F_2.a, calories);
      }

      output.s(desc);
   }

   @Override
   public final Object a(I2.b_2 decoder) {
      H2.g_2 desc = descriptor;
      I2.a_2 input = decoder.x(desc);
      boolean reading = true;
      int seenMask = 0;
      String ean = null;
      String productName = null;
      String brand = null;
      Integer calories = null;

      // Reads elements in any order until the decoder signals the end (-1).
      while(reading) {
         int index = input.b(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new F2.i_2(index);
                     }

                     // The current local is passed back to e, so a repeated index hands the
                     // earlier value in rather than null.
                     calories = (Integer)input.e(desc, 3, F_2.a, calories);
                     seenMask |= 8;
                  } else {
                     brand = (String)input.e(desc, 2, i0_2.a, brand);
                     seenMask |= 4;
                  }
               } else {
                  productName = (String)input.e(desc, 1, i0_2.a, productName);
                  seenMask |= 2;
               }
            } else {
               ean = input.s(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.c(desc);
      return new ProductDto(seenMask, ean, productName, brand, calories);
   }

   static {
      X_2 generated = new X_2("net.eltarix.runyourfood.data.network.dto.ProductDto", INSTANCE, 4);
      generated.m("ean", false);
      // The ean passes false and the other three pass true, the same split the mask constructor
      // makes between required and nullable fields.
      generated.m("product_name", true);
      generated.m("brand", true);
      generated.m("calories", true);
      descriptor = generated;
   }
}
