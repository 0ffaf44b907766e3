/*
 * Drives ScanViewModel against the local test server started through TestServer, checking what its
 * MainUiState holds after sports load, lookups, product creation, failures and restarts. Each test
 * builds a fresh view model from the application's container, then polls the state through
 * TestServer.await: the main looper is idled until a sports list or a finished scan shows up.
 * readyViewModel adds weight 70 and running to the loaded state, so scan tests start from a ready
 * state. A server stopped by a test is brought back by the @After hook.
 */
package app.scan

import androidx.lifecycle.viewModelScope
import app.screen.model.Disabled
import app.screen.model.Hidden
import app.screen.model.Pending
import app.product.ProductRepository
import data.DataSourceFactory
import data.ProductDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.eltarix.runyourfood.RunYourFoodApp
import net.eltarix.runyourfood.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.AmountChangedTask
import ui.TextChangedTask

@RunWith(RobolectricTestRunner::class)
class ScanViewModelTest {
    private val container = (RuntimeEnvironment.getApplication() as RunYourFoodApp).container

    private fun newViewModel() = ScanViewModel(container.g as ProductRepository, container.h as ProductDao, container.f as DataSourceFactory)

    /**
     * The cast throws ClassCastException if the state ever holds another type, which makes the
     * test fail at once.
     */
    private val ScanViewModel.ui get() = mutableState.value as MainUiState

    /**
     * A state that is not yet Loaded gives null through the safe cast, so await keeps idling until
     * the sports arrive.
     */
    private fun ScanViewModel.awaitSports() = TestServer.await { ui.sportsState as? Loaded }

    /**
     * Any state other than ScanInProgress is returned, including failure states, so callers cast
     * or compare the result themselves.
     */
    private fun ScanViewModel.awaitScan() = TestServer.await { ui.scanState.takeIf { it != ScanInProgress.INSTANCE } }

    /** A ViewModel with sports loaded, weight 70 and running chosen. */
    private fun readyViewModel() = newViewModel().apply {
        // Sports are awaited first, so the copied state already contains them and a late load
        // cannot overwrite the weight and sport set next.
        awaitSports()
        mutableState.value = MainUiState.copy(ui, "70", null, "running", null, null, 26)
        assertTrue(ui.isReady())
    }

    @After
    fun restartServer() = TestServer.restart()

    @Test
    fun sportsLoadFromTheApiThenFromTheCache() {
        val viewModel = newViewModel()
        assertEquals(listOf("running", "cycling", "walking"), viewModel.awaitSports().sports.map { it.id })
        // The second awaitSports returns at once because the state is already Loaded.
        assertEquals(false, viewModel.awaitSports().fromCache)
        TestServer.stop()
        // With the server stopped, a refresh can only be answered from the cache, which is why
        // fromCache must turn true and still hold three sports.
        viewModel.refreshSports()
        val cached = viewModel.awaitSports()
        assertTrue(cached.fromCache)
        assertEquals(3, cached.sports.size)
    }

    @Test
    fun knownEanEndsInMinutesAndKm() {
        val viewModel = readyViewModel()
        viewModel.searchEan("4000417025005")
        val result = viewModel.awaitScan() as Result
        // 540 kcal at 9.8 MET x 70 kg x 0.0175 per minute: 45 minutes, at 10 km/h 7.5 km
        assertEquals(45, result.durationMinutes)
        assertEquals(7.5, result.distanceKm, 0.0)
        // cycling, picked afterwards, gives its own estimate
        viewModel.mutableState.value = MainUiState.copy(viewModel.ui, null, null, "cycling", null, null, 27)
        // No new lookup is made here, so the estimate is recomputed from the product already in
        // the state.
        viewModel.updateEstimate()
        assertEquals(59, (viewModel.ui.scanState as Result).durationMinutes)
    }

    @Test
    fun unknownEanIsAddedThenEstimated() {
        val viewModel = readyViewModel()
        viewModel.searchEan("4001234567890")
        assertEquals(EanNotFound("4001234567890"), viewModel.awaitScan())
        // 380 per 100 g at 50 g gives 190 kcal; 190 / 12.005 kcal per minute is 15.8, expected as
        // 16 minutes, and 16 minutes at 10 km/h is 2.67, expected as 2.7 km.
        viewModel.addProduct(380, 50, "4001234567890", "Muesli")
        val result = viewModel.awaitScan() as Result
        assertEquals(190, result.product.calories)
        assertEquals(16, result.durationMinutes)
        assertEquals(2.7, result.distanceKm, 0.0)
    }

    @Test
    fun productWithoutCaloriesIsMissingThem() {
        val viewModel = readyViewModel()
        viewModel.searchEan("8710398500205")
        assertEquals("Tea bags", (viewModel.awaitScan() as CaloriesMissing).product.title)
        // A product without calories does not become the selected product.
        assertEquals(null, viewModel.selectedProduct)
    }

    @Test
    fun errorsShowTheirStatesAndThePendingActionRetries() {
        val viewModel = readyViewModel()
        // A malformed EAN ends in Pending, adding a product under it ends in Disabled, and a
        // lookup with the server down ends in Hidden.
        viewModel.searchEan("not-an-ean")
        assertEquals(Pending.INSTANCE, viewModel.awaitScan())
        viewModel.addProduct(380, 50, "not-an-ean", "Muesli")
        assertEquals(Disabled.INSTANCE, viewModel.awaitScan())
        TestServer.stop()
        viewModel.searchEan("5000112637922")
        assertEquals(Hidden.INSTANCE, viewModel.awaitScan())
        TestServer.restart()
        // After the restart, the pending action repeats the failed lookup of 5000112637922, which
        // now finds Cola.
        viewModel.pendingAction.invoke()
        assertEquals("Cola", (viewModel.awaitScan() as Result).product.title)
    }

    @Test
    fun savedWeightAndSportComeBackInANewViewModel() {
        val viewModel = newViewModel()
        // launched as the screen's weight and sport handlers launch them
        val jobs = listOf(
            viewModel.viewModelScope.launch(block = AmountChangedTask(viewModel, 72.5f, null) as suspend CoroutineScope.() -> Unit),
            viewModel.viewModelScope.launch(block = TextChangedTask(viewModel, "cycling", null) as suspend CoroutineScope.() -> Unit),
        )
        // takeIf turns false into null, so await keeps waiting until both launched jobs have
        // completed.
        TestServer.await { jobs.all { it.isCompleted }.takeIf { it } }
        val restored = newViewModel()
        // A second view model reads the saved values back asynchronously, so it is polled until
        // both the weight and the sport appear.
        TestServer.await { restored.ui.takeIf { it.weightInput == "72.5" && it.selectedSportId == "cycling" } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Touching the object runs its initializer and starts the local API before any test's
            // application is created.
            TestServer
        }
    }
}
