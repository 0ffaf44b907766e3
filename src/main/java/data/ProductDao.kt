package data

import api.ProductApi
import app.model.Sport
import database.ProductRequestDao
import java.io.IOException
import retrofit2.HttpException

/**
 * The sports repository: the list comes from the API and is cached; when the API fails, the cached
 * list is given instead.
 */
class ProductDao(private val api: ProductApi, private val requestDao: ProductRequestDao) {
    /** The sports, and whether they come from the cache. */
    suspend fun loadSports(): Pair<List<Sport>, Boolean> {
        return try {
            val sports = api.fetchSports().map { Sport(it.id, it.name, it.metValue, it.speedKmh) }
            // The cache is replaced before returning, so a later failure falls back to this list.
            requestDao.replaceAll(sports)
            sports to false
        } catch (e: IOException) {
            // Only IOException and HttpException fall back; any other exception reaches the
            // caller. An empty cache gives an empty list marked true.
            requestDao.getAll() to true
        } catch (e: HttpException) {
            requestDao.getAll() to true
        }
    }
}
