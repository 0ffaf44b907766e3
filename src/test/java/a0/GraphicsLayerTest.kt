/*
 * Robolectric tests, in native graphics mode, of the object built around a RenderNodeLayer. They
 * check the shape that c returns after f is given a size and a radius, and they check the render
 * node's clip, shadow and display-list flags. They also count child references: p is read before
 * and after d and e.
 */
package a0

import android.graphics.Path
import androidx.collection.MutableScatterSet
import i3.m_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraphicsLayerTest {
    private val impl = RenderNodeLayer()
    /**
     * JUnit builds a new test instance for each test, so v starts true every time, and one test
     * setting it false does not reach the others.
     */
    private val layer = b_2(impl).apply { v = true }
    private val size = m_2.b(200f, 100f)

    @Test
    fun shapeIsARectangleARoundedRectangleOrThePath() {
        // Radius 0 gives a plain rectangle covering the full 200 by 100, with the node clipping to
        // its outline.
        layer.f(0L, size, 0f)
        assertEquals(0f, layer.f_2.radius, 0f)
        val rect = (layer.c() as X.D_2).rect
        assertEquals(listOf(0f, 0f, 200f, 100f), listOf(rect.left, rect.top, rect.right, rect.bottom))
        assertTrue(impl.node.clipToOutline)

        // Radius 16 gives a rounded rectangle whose top-left radius reads back as 16.
        layer.f(0L, size, 16f)
        assertEquals(16f, layer.f_2.radius, 0f)
        assertEquals(16f, W.a_2.b((layer.c() as X.E_2).roundRect.topLeftRadius), 0f)

        val triangle = Path().apply { moveTo(0f, 0f); lineTo(50f, 0f); lineTo(0f, 50f); close() }
        // After l holds the triangle, k is cleared and g is set, a() leads c to return that very
        // Path, and clipping stays on.
        layer.l = X.h_2(triangle)
        layer.k = null
        layer.g = true
        layer.a()
        assertSame(triangle, (layer.c() as X.C_2).path.a)
        assertTrue(impl.node.clipToOutline)
    }

    @Test
    fun withoutClipTheOutlineStaysOnlyForAnElevation() {
        // With v false, a nonzero value through j, such as 2, keeps a shadow without clipping;
        // with 0 the shadow goes.
        layer.v = false
        impl.j(2f)
        layer.f(0L, size, 16f)
        assertTrue(impl.node.hasShadow())
        assertFalse(impl.node.clipToOutline)
        impl.j(0f)
        layer.f(0L, size, 8f)
        assertFalse(impl.node.hasShadow())
    }

    @Test
    fun unchangedGeometryLeavesTheLayerAlone() {
        // The same size and radius twice leave c returning the same shape object. A new height of
        // 120 gives a new one.
        layer.f(0L, size, 8f)
        val shape = layer.c()
        layer.f(0L, size, 8f)
        assertSame(shape, layer.c())
        layer.f(0L, m_2.b(200f, 120f), 8f)
        assertNotSame(shape, layer.c())
    }

    /** A single child and one more in the set, each referenced once. */
    private fun children(): List<b_2> {
        // Each child starts with p at 1, so a single release should take it to 0.
        val single = b_2(RenderNodeLayer()).apply { p = 1 }
        val more = b_2(RenderNodeLayer()).apply { p = 1 }
        layer.q.b = single
        layer.q.d = MutableScatterSet<Any>().apply { add(more) }
        return listOf(single, more)
    }

    @Test
    fun childrenAreReleasedWhenTheLastReferenceGoes() {
        val (single, more) = children()
        layer.r = true
        layer.p = 2
        // With r true and p at 2, the first d leaves the children at 1. The second releases both
        // and empties the set.
        layer.d()
        assertEquals(1, single.p)
        layer.d()
        assertEquals(0, single.p)
        assertEquals(0, more.p)
        assertTrue((layer.q.d as MutableScatterSet<*>).isEmpty())
    }

    @Test
    fun childrenNotDrawnAgainAreReleasedAfterARecording() {
        val (single, more) = children()
        // After e runs with d set to a_2.g, both children that were not drawn drop to 0 and the
        // node has a display list.
        layer.d = a_2.g
        layer.e()
        assertEquals(0, single.p)
        assertEquals(0, more.p)
        assertTrue(impl.node.hasDisplayList())
    }
}
