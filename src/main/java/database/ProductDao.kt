/*
 * Product cache: inserts rows and finds one by EAN, or null.
 */
package database

interface ProductDao {
    suspend fun insert(product: ProductEntity)

    suspend fun findById(ean: String): ProductEntity?
}
