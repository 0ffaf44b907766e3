package api

import data.network.dto.ProductCreateDto
import data.network.dto.ProductDto
import data.network.dto.SportDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The product API: a product by EAN, a product created under an EAN, the sports list. */
interface ProductApi {
    /**
     * Retrofit URL-encodes the ean into the path.
     */
    @GET("products/{ean}")
    suspend fun fetchByEan(@Path("ean") ean: String): ProductDto

    @POST("products/{ean}")
    suspend fun searchProduct(@Path("ean") apiKey: String, @Body productSearch: ProductCreateDto): ProductDto

    /**
     * As suspend functions these throw HttpException on a non-2xx answer and IOException when the
     * server is unreachable.
     */
    @GET("sports")
    suspend fun fetchSports(): List<SportDto>
}
