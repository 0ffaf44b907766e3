/*
 * Composes Cards.card into a host view under Robolectric and checks what the action and result
 * cards show. It also checks that the Retry button runs the action, and that the card view takes
 * its rounded outline, elevation and clipping from its layer.
 */
package app.ui

import app.model.Product
import app.ui.dropdown.ActionCard
import app.ui.dropdown.ResultCard
import android.graphics.Outline
import android.graphics.Rect
import android.os.Looper
import android.widget.Button
import lambda.ComposableLambda
import material.Cards
import modifier.ModifierCompanion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    @Test
    fun actionCardShowsItsTextAndItsButtonRunsTheAction() {
        // Counts how many times the action runs, so a click that runs it twice or not at all fails
        // the test.
        var ran = 0
        val host = compose { Cards.card(ModifierCompanion.INSTANCE, ComposableLambda(2, ActionCard("Server unreachable") { ran++ }, false), it, 0) }
        // Texts are collected depth first, so the message comes before the button label.
        assertEquals(listOf("Server unreachable", "Retry"), host.texts())
        host.find<Button>("Retry").performClick()
        assertEquals(1, ran)
    }

    @Test
    fun actionCardWithoutActionShowsNoButton() {
        val host = compose { Cards.card(ModifierCompanion.INSTANCE, ComposableLambda(2, ActionCard("Adding failed", null), false), it, 0) }
        assertEquals(listOf("Adding failed"), host.texts())
        // A null action leaves no Button anywhere in the card.
        assertTrue(host.all().none { it is Button })
    }

    @Test
    fun resultCardFormatsTheMinutesAndKm() {
        val host = compose {
            Cards.card(ModifierCompanion.INSTANCE, ComposableLambda(2, ResultCard(Product("1", "Dark chocolate", "Cocoa Co", 540), 45, 7.5), false), it, 0)
            // The second product has a null subtitle, so no text appears between Muesli and its
            // minutes.
            Cards.card(ModifierCompanion.INSTANCE, ComposableLambda(3, ResultCard(Product("2", "Muesli", null, 190), 16, 2.7), false), it, 0)
        }
        assertEquals(listOf("Dark chocolate", "Cocoa Co", "45 minutes", "7.5 km", "Muesli", "16 minutes", "2.7 km"), host.texts())
    }

    @Test
    fun cardViewCarriesTheRoundedOutlineItsLayerComputed() {
        val host = compose { Cards.card(ModifierCompanion.INSTANCE, ComposableLambda(2, ActionCard("Adding failed", null), false), it, 0) }
        // Idling the main looper lets layout run, so the card has a size and its outline has been
        // worked out before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val card = host.getChildAt(0)
        val outline = Outline()
        card.outlineProvider.getOutline(card, outline)
        val bounds = Rect()
        assertTrue(outline.getRect(bounds))
        val density = card.resources.displayMetrics.density
        // The outline covers the whole card; its radius is 12 dp and its elevation 1 dp in pixels,
        // for example 12 and 1 at density 1.
        assertEquals(Rect(0, 0, card.width, card.height), bounds)
        assertEquals(12 * density, outline.radius, 0f)
        assertEquals(density, card.elevation, 0f)
        assertTrue(card.clipToOutline)
    }
}
