/*
 * Exposes the single ProductCreateDtoSerializer instance as this DTO's serializer.
 */
package data.network.dto;

public final class ProductCreateDtoCompanion {
   public final F2.a_2 serializer() {
      return ProductCreateDtoSerializer.INSTANCE;
   }
}
