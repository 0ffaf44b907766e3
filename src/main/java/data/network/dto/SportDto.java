/*
 * Holds an activity's id, name, type, MET value and speed in km/h as an immutable value whose
 * equality, hash and text cover all five fields. SportDtoSerializer reads the five elements into
 * locals, sets one mask bit each, and passes the mask to the constructor, which accepts it only
 * when bits 1, 2, 4, 8 and 16 are all set.
 */
package data.network.dto;

import J2.V_2;

@F2.g_2
public final class SportDto {
   public static final SportDtoCompanion Companion = new SportDtoCompanion();
   public final String id;
   public final String name;
   public final String sportType;
   public final double metValue;
   public final double speedKmh;

   public String toString() {
      return "SportDto(id=" + this.id + ", name=" + this.name + ", sport_type=" + this.sportType + ", met_value=" + this.metValue + ", speed_kmh=" + this.speedKmh + ")";
   }

   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = (this.name.hashCode() + result) * 31;
      result = (this.sportType.hashCode() + result) * 31;
      result = (Double.hashCode(this.metValue) + result) * 31;
      return Double.hashCode(this.speedKmh) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SportDto)) {
         return false;
      } else {
         SportDto that = (SportDto)other;
         if (!l2.i_2.a(this.id, that.id)) {
            return false;
         } else if (!l2.i_2.a(this.name, that.name)) {
            return false;
         } else if (!l2.i_2.a(this.sportType, that.sportType)) {
            return false;
         } else if (Double.compare(this.metValue, that.metValue) != 0) {
            return false;
         } else {
            return Double.compare(this.speedKmh, that.speedKmh) == 0;
         }
      }
   }

   // Used by the serializer; the mask tells which fields were decoded and all five are required.
   public SportDto(int seenMask, String id, String name, String sportType, double metValue, double speedKmh) {
      // Example: missing only speed_kmh leaves mask 15, and 15&31=15 is not 31, so V_2.f receives
      // 15, 31 and the descriptor.
      if (31 != (seenMask & 31)) {
         V_2.f(seenMask, 31, SportDtoSerializer.INSTANCE.c());
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.sportType = sportType;
         this.metValue = metValue;
         this.speedKmh = speedKmh;
      }
   }
}
