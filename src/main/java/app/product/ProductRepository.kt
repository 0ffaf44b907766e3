package app.product

import data.network.dto.ProductCreateDto
import database.ProductDao
import database.ProductEntity
import domain.Product
import java.io.IOException
import network.ProductApi
import p3.q_2

/**
 * Repository for [Product]s. A lookup by EAN tries the product cache first. If not found,
 * a network call is made to fetch the info. If the call succeeds, the product is returned
 * and cached in the DB. An HTTP 404 on an EAN lookup gives [ProductNotFound], any other HTTP
 * error gives [NoResult]. If an [IOException] is thrown during the network call, [FetchError]
 * is returned.
 */
class ProductRepository(
    private val api: ProductApi,
    private val productDao: ProductDao,
) {
    suspend fun searchProducts(
        searchTerm: String,
        apiKey: String,
        calories: Int,
        quantity: Int,
    ): FetchResult {
        // An HTTP error of any status ends in NoResult here; unlike the EAN lookup, 404 is not
        // singled out.
        return try {
            // The search term is passed as the apiKey argument and the real key travels inside the
            // DTO.
            val result = api.searchProduct(
                apiKey = searchTerm,
                productSearch = ProductCreateDto(
                    apiKey = apiKey,
                    cal = calories,
                    quantity = quantity
                ),
            )
            val productEntity = ProductEntity(
                result.ean,
                result.productName,
                result.brand,
                result.calories
            )
            // The search result is cached so a later findProductByEan for the same EAN is served
            // from the DAO.
            productDao.insert(productEntity)

            return ProductFound(
                product = productEntity.asDomainObject()
            )
        } catch (e: q_2) {
            NoResult
        } catch (e: IOException) {
            FetchError
        }
    }

    suspend fun findProductByEan(ean: String): FetchResult {
        // A cache hit returns without any network call, so a cached product is never refreshed
        // here.
        val product = productDao.findById(ean)
        if (product != null) {
            return ProductFound(
                product = product.asDomainObject()
            )
        }

        try {
            val response = api.fetchByEan(ean)
            val productEntity = ProductEntity(
                response.ean,
                response.productName,
                response.brand,
                response.calories
            )
            // Caching happens only after the entity is built from the response; a thrown error
            // leaves the DAO unchanged.
            productDao.insert(productEntity)
            return ProductFound(
                product = productEntity.asDomainObject()
            )
        } catch (e: q_2) {
            // Only status 404 means the EAN is unknown; every other HTTP status maps to NoResult.
            return if (e.d == 404) {
                ProductNotFound(
                    ean = ean
                )
            } else {
                NoResult
            }
        } catch (e: IOException) {
            return FetchError
        }
    }
}
