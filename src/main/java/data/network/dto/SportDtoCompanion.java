/*
 * Exposes the single SportDtoSerializer instance as this DTO's serializer.
 */
package data.network.dto;

public final class SportDtoCompanion {
   public final F2.a_2 serializer() {
      return SportDtoSerializer.INSTANCE;
   }
}
