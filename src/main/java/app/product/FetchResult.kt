package app.product

import app.model.Product

/** What a product lookup or creation gives. */
sealed interface FetchResult

data class ProductFound(val product: Product) : FetchResult

/**
 * Carries the ean so the not-found state can show it.
 */
data class ProductNotFound(val ean: String) : FetchResult

/** The API answered with an HTTP error. */
data object NoResult : FetchResult

/** The API could not be reached. */
data object FetchError : FetchResult
