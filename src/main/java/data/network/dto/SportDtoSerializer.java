/*
 * Converts SportDto to and from an element stream whose descriptor names five elements in a fixed
 * index order. Encoding writes the three strings, then each double as an index call followed by a
 * value call; decoding accepts elements in any order, records each in a bitmask, and leaves the
 * all-required check to SportDto's mask constructor.
 */
package data.network.dto;

import J2.A_2;
import J2.X_2;
import J2.i0_2;
import J2.q_2;

import L2.t_2;

public final class SportDtoSerializer implements A_2 {
   public static final SportDtoSerializer INSTANCE = new SportDtoSerializer();
   private static final H2.g_2 descriptor;

   @Override
   public final F2.a_2[] b() {
      i0_2 stringSerializer = i0_2.a;
      // Three string serializers then two q_2.a entries, matching descriptor indexes 0 to 4.
      return new F2.a_2[]{stringSerializer, stringSerializer, stringSerializer, q_2.a, q_2.a};
   }

   @Override
   public final H2.g_2 c() {
      return descriptor;
   }

   @Override
   public final void d(t_2 encoder, Object o) {
      SportDto value = (SportDto) o;
      l2.i_2.e(value, "value");
      H2.g_2 desc = descriptor;
      t_2 output = encoder.a(desc);
      output.r(desc, 0, value.id);
      output.r(desc, 1, value.name);
      output.r(desc, 2, value.sportType);
      output.f(desc, 3);
      // Each double needs f with its index before e with the value, the same two-step pattern the
      // int elements use in ProductCreateDtoSerializer.
      output.e(value.metValue);
      output.f(desc, 4);
      output.e(value.speedKmh);
      output.s(desc);
   }

   @Override
   public final Object a(I2.b_2 decoder) {
      H2.g_2 desc = descriptor;
      I2.a_2 input = decoder.x(desc);
      boolean reading = true;
      int seenMask = 0;
      String id = null;
      String name = null;
      String sportType = null;
      // Doubles start at 0.0, but a SportDto is only built when mask bits 8 and 16 show both were
      // actually read.
      double metValue = 0.0;
      double speedKmh = 0.0;

      // Reads elements in any order until the decoder signals the end (-1).
      while(reading) {
         int index = input.b(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An index outside 0 to 4 stops decoding by throwing F2.i_2 with that
                           // index.
                           throw new F2.i_2(index);
                        }

                        speedKmh = input.l(desc, 4);
                        seenMask |= 16;
                     } else {
                        metValue = input.l(desc, 3);
                        seenMask |= 8;
                     }
                  } else {
                     sportType = input.s(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  name = input.s(desc, 1);
                  seenMask |= 2;
               }
            } else {
               id = input.s(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.c(desc);
      return new SportDto(seenMask, id, name, sportType, metValue, speedKmh);
   }

   static {
      // The count 5 matches the five m calls; the snake_case names such as sport_type and
      // met_value are registered in the index order d and a rely on.
      X_2 generated = new X_2("net.eltarix.runyourfood.data.network.dto.SportDto", INSTANCE, 5);
      generated.m("id", false);
      generated.m("name", false);
      generated.m("sport_type", false);
      generated.m("met_value", false);
      generated.m("speed_kmh", false);
      descriptor = generated;
   }
}
