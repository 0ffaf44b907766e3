/*
 * Composes ScanScreen from hand-built MainUiState values and checks which part each scan,
 * permission and sports state shows. Every callback appends a label to calls, so each test reads
 * back which callbacks fired, in what order and with which arguments. The first two EditTexts are
 * the weight and sport fields, and fill writes to the form fields after them. Dropdown and focus
 * checks idle the main looper so that the menu's changes take effect.
 */
package app.ui

import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.model.Product
import app.model.Sport
import app.scan.CaloriesMissing
import app.scan.EanNotFound
import app.scan.Loaded
import app.scan.MainUiState
import app.scan.PermanentlyDenied
import app.scan.PermissionNotRequested
import app.scan.PermissionState
import app.scan.Result
import app.scan.ScanIdle
import app.scan.ScanInProgress
import app.scan.ScanState
import app.scan.ShowRationale
import app.scan.SportsLoading
import app.scan.SportsState
import app.screen.model.Disabled
import app.screen.model.Empty
import app.screen.model.Hidden
import app.screen.model.Pending
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.ComposeHostView
import screens.ScanScreen

@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val calls = mutableListOf<String>()
    private val sports = Loaded(arrayListOf(Sport("running", "Running", 9.8, 10.0), Sport("cycling", "Cycling", 7.5, 20.0)), false)

    /**
     * The defaults give an idle scan, a camera permission not yet asked for, weight 70, loaded
     * sports and running selected. This is the state in which Scan is enabled.
     */
    private fun screen(
        scan: ScanState = ScanIdle.INSTANCE,
        permission: PermissionState = PermissionNotRequested.INSTANCE,
        weight: String = "70",
        sportsState: SportsState = sports,
    ) =
        compose {
            // Callbacks are passed by position, so their order here must match the parameters of
            // scanScreen; the add callback records the EAN, name, calories and quantity.
            ScanScreen.scanScreen(
                MainUiState(weight, sportsState, "running", scan, permission),
                { w: Any? -> calls += "weight $w" }, { s: Any? -> calls += "sport $s" }, { calls += "refresh" }, { calls += "camera" },
                { calls += "settings" }, { e: Any?, n: Any?, c: Any?, q: Any? -> calls += "add $e $n $c $q" }, { calls += "retry" },
                { n: Any?, c: Any?, q: Any? -> calls += "typed $n $c $q" }, { calls += "dismiss" }, { calls += "scan" }, it, 0, 0,
            )
        }

    private fun ComposeHostView.fill(vararg values: String) {
        // The weight and sport fields are skipped; more values than form fields would throw
        // IndexOutOfBoundsException.
        val fields = all().filterIsInstance<EditText>().drop(2)
        values.forEachIndexed { i, value -> fields[i].setText(value) }
    }

    @Test
    fun eachScanStateShowsItsPart() {
        // An in-progress scan shows a ProgressBar instead of a result.
        assertNotNull(screen(ScanInProgress.INSTANCE).all().firstOrNull { it is ProgressBar })
        val result = screen(Result(Product("1", "Dark chocolate", "Cocoa Co", 540), 45, 7.5)).texts()
        assertTrue(result.containsAll(listOf("Dark chocolate", "45 minutes", "7.5 km")))
        assertTrue(screen(ScanIdle.INSTANCE).texts().none { it.endsWith("minutes") })
    }

    @Test
    fun eanNotFoundFormAddsTheProductUnderThatEan() {
        val host = screen(EanNotFound("4001234567890"))
        assertTrue("No product found for EAN 4001234567890. Add it:" in host.texts())
        host.fill("Muesli", "380", "50")
        host.find<Button>("Add").performClick()
        // The EAN comes from the EanNotFound state, not from a field.
        assertEquals(listOf("add 4001234567890 Muesli 380 50"), calls)
    }

    @Test
    fun caloriesMissingFormIsPrefilledWithTheName() {
        val host = screen(CaloriesMissing(Product("8710398500205", "Tea bags", "Leaf", null)))
        // Index 2 is the first form field, prefilled with the product's title.
        assertEquals("Tea bags", host.all().filterIsInstance<EditText>()[2].text.toString())
        host.fill("Tea bags", "1", "200")
        host.find<Button>("Add").performClick()
        assertEquals(listOf("add 8710398500205 Tea bags 1 200"), calls)
    }

    @Test
    fun cancelledScanFormSubmitsTheTypedProductOnceComplete() {
        // With only two of the three fields filled, Estimate does nothing; once all three are
        // filled, it reports the typed product once.
        val host = screen(Empty.INSTANCE)
        host.fill("Apple", "52")
        host.find<Button>("Estimate").performClick()
        assertTrue(calls.isEmpty())
        host.fill("Apple", "52", "150")
        host.find<Button>("Estimate").performClick()
        assertEquals(listOf("typed Apple 52 150"), calls)
    }

    @Test
    fun failuresShowActionCardsAndOnlyLookupsRetry() {
        // Hidden and Pending both offer Retry, and their two clicks give two retry calls.
        screen(Hidden.INSTANCE).find<Button>("Retry").performClick()
        screen(Pending.INSTANCE).find<Button>("Retry").performClick()
        assertEquals(listOf("retry", "retry"), calls)
        val disabled = screen(Disabled.INSTANCE)
        assertTrue("The server refused the product." in disabled.texts())
        // Disabled shows its message but no Retry.
        assertTrue(disabled.all().none { it is Button && it.text == "Retry" })
    }

    @Test
    fun permissionCardsAskAgainOrOpenTheSettings() {
        val rationale = screen(permission = ShowRationale.INSTANCE)
        assertTrue("The camera is needed to scan barcodes." in rationale.texts())
        rationale.find<Button>("Allow camera").performClick()
        screen(permission = PermanentlyDenied.INSTANCE).find<Button>("Open settings").performClick()
        assertEquals(listOf("camera", "settings"), calls)
        // The default permission state shows neither permission button.
        assertTrue(screen().texts().none { it == "Allow camera" || it == "Open settings" })
    }

    @Test
    fun dropdownListsTheSportsAndReportsThePickedOne() {
        val host = screen()
        val weightField = host.all().filterIsInstance<EditText>()[0]
        val sportField = host.all().filterIsInstance<EditText>()[1]
        // The read-only sport field shows the label of the selected sport, and the menu's items
        // stay hidden until it is clicked.
        assertEquals("Running", sportField.text.toString())
        assertTrue("Cycling" !in host.texts())
        sportField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.find<TextView>("Cycling").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picked sport is reported by its id, not by its label.
        assertEquals(listOf("sport cycling"), calls)
        // Picking an item also closes the menu.
        assertTrue("Cycling" !in host.texts())
        // the menu's scope composed again, the screen's fields stayed
        assertTrue(weightField === host.all().filterIsInstance<EditText>()[0])
    }

    @Test
    fun weightFieldReportsTypingAndScanNeedsAReadyState() {
        val host = screen()
        // Setting the text reports the typed value at once through the weight callback.
        host.all().filterIsInstance<EditText>()[0].setText("72")
        assertEquals(listOf("weight 72"), calls)
        host.find<Button>("Scan").performClick()
        assertEquals("scan", calls.last())
        // An empty weight keeps Scan disabled.
        assertFalse(screen(weight = "").find<Button>("Scan").isEnabled)
        assertTrue("Loading sports…" in screen(sportsState = SportsLoading.INSTANCE).texts())
    }
}
