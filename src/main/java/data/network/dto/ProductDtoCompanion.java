/*
 * Exposes the single ProductDtoSerializer instance as this DTO's serializer.
 */
package data.network.dto;

public final class ProductDtoCompanion {
   public final F2.a_2 serializer() {
      return ProductDtoSerializer.INSTANCE;
   }
}
