/*
 * Drives the real activity through UserSteps, with text steps such as typing a weight, picking a
 * sport, holding a barcode, scanning, answering the permission prompt, pressing keys and
 * restarting. UserSteps also gives the screen as text. shows checks that each given text is part
 * of that dump and prints the dump when one is missing. The tests cover saved settings, estimates
 * for scanned, added and typed products, permission refusal, server failure and retry, key editing
 * and D-pad focus. They also check the focus state and the snapshot apply observers across a
 * restart.
 */
package net.eltarix.runyourfood

import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import focus.FocusStateValue
import scanning.BarcodeScanner
import snapshot.SnapshotObservers
import start.UserSteps

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val user = UserSteps()

    /**
     * Steps run in the given order, each one before the next.
     */
    private fun steps(vararg steps: String) = steps.forEach(user::perform)

    private fun shows(vararg texts: String) = texts.forEach { assertTrue("$it in ${user.screen()}", it in user.screen()) }

    @After
    fun restartServer() = TestServer.restart()

    @Test
    fun savedWeightAndSportComeBackAfterARestart() {
        steps("weight 72", "sport Cycling", "restart")
        // The weight is shown back as 72.0 after the restart.
        shows("Weight (kg)=[72.0]", "Sport=[Cycling]")
    }

    @Test
    fun knownEanEndsInMinutesAndKm() {
        // The camera is only allowed after Scan asks for it, so the held barcode is read once
        // permission is granted.
        steps("weight 70", "sport Running", "hold 4000417025005", "scan", "allow")
        shows("Dark chocolate", "45 minutes", "7.5 km")
        assertTrue(BarcodeScanner.previewSize in BarcodeScanner.CAMERA_SIZES)
        // the camera opens at once now that it is allowed; a cleared result scans again
        steps("tap Start over", "hold 5000112637922", "scan")
        // 12 minutes at 10 km/h is 2.0 km.
        shows("Cola", "12 minutes", "2.0 km")
    }

    @Test
    fun unknownEanIsAddedThroughTheFormThenEstimated() {
        // The permission is granted beforehand, so Scan opens the camera without asking.
        shadowOf(user.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        steps("weight 70", "sport Running", "hold 4001234567890", "scan")
        shows("No product found for EAN 4001234567890. Add it:")
        steps("form Muesli 380 50")
        shows("Muesli", "16 minutes", "2.7 km")
    }

    @Test
    fun deniedCameraGivesTheRationaleThenTheSettings() {
        steps("weight 70", "sport Running", "scan", "deny")
        shows("The camera is needed to scan barcodes.")
        steps("tap Allow camera", "deny-forever")
        // Asking again and denying for good leads to the denied message and the settings button.
        shows("Camera access was denied.")
        user.button("Open settings").performClick()
        // The button starts the app's details screen in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(user.activity).nextStartedActivity.action)
    }

    @Test
    fun cancelledScanGivesTheTypedProductForm() {
        shadowOf(user.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        steps("weight 70", "sport Running", "scan")
        shows("Scan cancelled. Type the product in:")
        steps("form Apple 52 150")
        // 52 per 100 g at 150 g is 78 kcal; 78 / 12.005 kcal per minute is 6.5, shown as 6
        // minutes, and 6 minutes at 10 km/h is 1.0 km.
        shows("Apple", "6 minutes", "1.0 km")
    }

    @Test
    fun serverFailureIsRetried() {
        shadowOf(user.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // The server is taken down before the scan, so the lookup fails and shows the unreachable
        // message.
        steps("weight 70", "sport Running", "server down", "hold 5000112637922", "scan")
        shows("The server could not be reached.")
        steps("server up", "tap Retry")
        shows("Cola", "12 minutes", "2.0 km")
    }

    @Test
    fun weightTypedAsKeysChangesTheShownEstimate() {
        steps("weight 70", "sport Running", "hold 4000417025005", "scan", "allow", "focus Weight (kg)")
        steps("key KEYCODE_DEL KEYCODE_DEL KEYCODE_8 KEYCODE_0")
        // Two deletes clear 70, and 80 kg gives 13.72 kcal per minute; 540 / 13.72 is 39.4, shown
        // as 39 minutes, and 39 minutes at 10 km/h is 6.5 km.
        shows("Weight (kg)=[80]", "39 minutes", "6.5 km")
        // the cursor commands: home, delete forward, a digit, end, left, delete back; at the
        // start, home and delete back change nothing
        steps("key KEYCODE_MOVE_HOME KEYCODE_FORWARD_DEL KEYCODE_9 KEYCODE_MOVE_END KEYCODE_DPAD_LEFT KEYCODE_DEL")
        // From 80: home then delete forward leaves 0, 9 makes 90, end then left puts the cursor
        // between 9 and 0, and delete back leaves 0.
        shows("Weight (kg)=[0]")
        steps("key KEYCODE_MOVE_HOME KEYCODE_DEL KEYCODE_7 KEYCODE_DPAD_RIGHT KEYCODE_5")
        // From 0: home, then delete back does nothing, 7 makes 70 with the cursor before 0, right
        // moves past 0, and 5 makes 705.
        shows("Weight (kg)=[705]")
    }

    @Test
    fun dpadMovesFocusBetweenTheFieldsAndTheReadOnlySportTakesNoTyping() {
        steps("weight 70", "sport Running", "focus Weight (kg)", "dpad down")
        shows("(focus on Sport)")
        steps("key KEYCODE_5")
        // The read-only sport field ignores the key 5.
        shows("Sport=[Running]")
        steps("dpad up", "key KEYCODE_1")
        // Returning to the weight field puts the cursor at the end, so 1 turns 70 into 701.
        shows("(focus on Weight (kg))", "Weight (kg)=[701]")
    }

    @Test
    fun fieldFocusIsFlushedToItsTargetAndTheObserverGoesWithTheHost() {
        val weight = user.fields()[0]
        val host = user.views().filterIsInstance<platform.ComposeHostView>().single()
        weight.requestFocus()
        user.settle()
        // the flush worked out the root's state, so the owner kept the field's focus
        assertEquals(FocusStateValue.ActiveParent, host.focusOwner.f_2.getFocusState())
        assertTrue(weight.isFocused)
        // Settling leaves no focus targets waiting for invalidation.
        assertTrue(host.focusInvalidations.targetNodes.isEmpty())
        val observers = SnapshotObservers.applyObservers.size
        steps("restart")
        assertFalse(host.isAttachedToWindow)
        // The restart detaches the host and leaves the number of apply observers as it was, so
        // restarts do not add to them.
        assertEquals(observers, SnapshotObservers.applyObservers.size)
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
