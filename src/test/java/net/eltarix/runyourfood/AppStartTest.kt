/*
 * Checks the application's container and the repositories it holds against the local test server.
 * Product lookups, product creation and sports loading are each run with the server up, then with
 * it stopped, to show what comes from storage instead of the network. The saved weight and sport
 * are read back through their flows. The @After hook restarts the server for the next test.
 */
package net.eltarix.runyourfood

import app.product.FetchError
import app.product.NoResult
import app.product.ProductFound
import app.product.ProductNotFound
import app.product.ProductRepository
import api.ProductApi
import data.DataSourceFactory
import data.ProductDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val container = (RuntimeEnvironment.getApplication() as RunYourFoodApp).container
    private val products = container.g as ProductRepository
    private val sportsRepository = container.h as ProductDao

    @After
    fun restartServer() = TestServer.restart()

    @Test
    fun applicationFromTheManifestFillsItsContainer() {
        // Only non-null values are checked, not their types.
        assertNotNull(container.d)
        assertNotNull(container.e)
        assertNotNull(container.f)
        assertNotNull(container.g)
        assertNotNull(container.h)
    }

    @Test
    fun knownEanIsFetchedThenServedFromTheDatabase() = runBlocking {
        val found = products.findProductByEan("4000417025005") as ProductFound
        assertEquals("Dark chocolate", found.product.title)
        assertEquals(540, found.product.calories)
        TestServer.stop()
        // With the server stopped, the product still comes back with its subtitle, so the first
        // fetch stored it.
        val cached = products.findProductByEan("4000417025005") as ProductFound
        assertEquals("Cocoa Co", cached.product.subtitle)
    }

    @Test
    fun lookupErrorsMapToTheirResults() = runBlocking {
        // A well-formed unknown EAN gives ProductNotFound carrying that EAN, while a malformed one
        // gives NoResult.
        assertEquals(ProductNotFound("4000000000000"), products.findProductByEan("4000000000000"))
        assertEquals(NoResult, products.findProductByEan("not-an-ean"))
        TestServer.stop()
        // The same unknown EAN gives FetchError once the server is down, so a not-found answer is
        // not served from storage.
        assertEquals(FetchError, products.findProductByEan("4000000000000"))
    }

    @Test
    fun createdProductIsFoundByALookup() = runBlocking {
        // 380 per 100 g at 50 g gives 190 kcal.
        val created = products.searchProducts("4001234567890", "Muesli", 380, 50) as ProductFound
        assertEquals(190, created.product.calories)
        // Fetching straight from the API shows that the server now knows the product.
        assertEquals("Muesli", (container.e as ProductApi).fetchByEan("4001234567890").productName)
        assertEquals(created.product.title, (products.findProductByEan("4001234567890") as ProductFound).product.title)
        // A malformed EAN creates nothing and gives NoResult.
        assertEquals(NoResult, products.searchProducts("bad", "Muesli", 380, 50))
    }

    @Test
    fun sportsComeFromTheApiThenFromTheCache() = runBlocking {
        val (sports, fromCache) = sportsRepository.loadSports()
        assertEquals(listOf("running", "cycling", "walking"), sports.map { it.id })
        assertTrue(!fromCache)
        TestServer.stop()
        // The cached sports keep their labels and MET values, and the flag reports that they came
        // from the cache.
        val (cached, cachedFlag) = sportsRepository.loadSports()
        assertEquals(listOf("Running", "Cycling", "Walking"), cached.map { it.label })
        assertEquals(9.8, cached[0].met, 0.0)
        assertTrue(cachedFlag)
    }

    @Test
    fun savedWeightAndSportComeBackThroughTheFlows() = runBlocking {
        val settings = container.f as DataSourceFactory
        // No weight is saved yet when this test starts.
        assertEquals(null, settings.primaryFlow.first())
        settings.saveWeight(72.5f)
        settings.saveSportId("cycling")
        assertEquals(72.5f, settings.primaryFlow.first())
        assertEquals("cycling", settings.secondaryFlow.first())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Touching the object starts the local API before the application is created.
            TestServer
        }
    }
}
