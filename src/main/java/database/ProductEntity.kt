package database

import app.model.Product

/** A product row of the cache. */
data class ProductEntity(
    val ean: String,
    val productName: String?,
    val brand: String?,
    val calories: Int?,
) {
    /**
     * productName becomes title and brand subtitle; nulls pass through.
     */
    fun asDomainObject() = Product(ean, productName, brand, calories)
}
