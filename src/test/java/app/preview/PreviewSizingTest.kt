package app.preview

import android.graphics.Rect
import app.preview.geometry.Size
import app.preview.sizing.FitSizeStrategy
import app.preview.sizing.SizeScoreComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewSizingTest {
    private val want = Size(640, 480)

    /**
     * Crop scales by the larger ratio, max(640/1280, 480/720) = 2/3, and (640 - 853) / 2 = -106.5
     * is kept as -106. Fit scales by the smaller ratio, 1/2, leaving (480 - 360) / 2 = 60 above
     * and below.
     */
    @Test
    fun eachModePlacesThePreview() {
        // crop: scaled to 853x480, centred with the excess spilling on both sides
        assertEquals(Rect(-106, 0, 747, 480), FitSizeStrategy(0).computeRect(Size(1280, 720), want))
        // fit: scaled to 640x360, inset and centred
        assertEquals(Rect(0, 60, 640, 420), FitSizeStrategy(1).computeRect(Size(1280, 720), want))
        // any other mode stretches to the wanted size
        assertEquals(Rect(0, 0, 640, 480), FitSizeStrategy(7).computeRect(Size(1280, 720), want))
    }

    @Test
    fun sizesSortBestFirstAndEmptyOnesLast() {
        val sizes = listOf(Size(0, 0), Size(320, 240), Size(1280, 720), Size(640, 480))
        // In modes 0 to 2 the exact 640x480 ranks first and the empty 0x0 last.
        for (mode in 0..2) {
            val sorted = sizes.sortedWith(SizeScoreComparator(FitSizeStrategy(mode), want))
            assertEquals("mode $mode", "640x480", sorted.first().toString())
            assertEquals("mode $mode", "0x0", sorted.last().toString())
        }
        // crop damps the upscaled 320x240 below the larger 1280x720
        assertEquals(
            listOf("640x480", "1280x720", "320x240", "0x0"),
            sizes.sortedWith(SizeScoreComparator(FitSizeStrategy(0), want)).map { it.toString() },
        )
    }
}
