package app.product

import data.network.dto.ProductCreateDto
import database.ProductDao
import database.ProductEntity
import app.model.Product
import java.io.IOException
import api.ProductApi
import retrofit2.HttpException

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
                    calories,
                    quantity,
                    apiKey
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
        } catch (e: HttpException) {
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
        } catch (e: HttpException) {
            // Only status 404 means the EAN is unknown; every other HTTP status maps to NoResult.
            return if (e.code() == 404) {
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
