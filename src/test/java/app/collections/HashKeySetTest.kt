/*
 * Checks HashKeySet as a mutable set. add and remove report whether anything changed, iteration
 * follows insertion order and allows removal through the iterator, and the shared EMPTY instance
 * throws UnsupportedOperationException on every change.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HashKeySetTest {
    @Test
    fun keysAreAddedFoundAndRemoved() {
        val set = HashKeySet<String>()
        assertTrue(set.add("a"))
        assertTrue(set.add("b"))
        // A duplicate add returns false and leaves the size at 2.
        assertFalse(set.add("a"))
        assertEquals(2, set.size)
        assertTrue("b" in set)
        assertTrue(set.remove("a"))
        assertFalse(set.remove("a"))
        assertEquals(listOf("b"), set.toList())
        set.clear()
        assertTrue(set.isEmpty())
    }

    @Test
    fun iterationKeepsOrderAndRemovesThroughTheIterator() {
        val set = HashKeySet<Int>()
        set.addAll(listOf(1, 2, 3, 4))
        val iterator = set.iterator()
        // Removing the even numbers through the iterator during the walk leaves 1 and 3 in their
        // original order.
        while (iterator.hasNext()) if (iterator.next() % 2 == 0) iterator.remove()
        assertEquals(listOf(1, 3), set.toList())
        set.addAll(listOf(5, 6))
        // Trace: {1,3,5,6} minus 1 and 6 is {3,5}, and retaining 5 leaves {5}; both calls changed
        // the set, so both return true.
        assertTrue(set.removeAll(listOf(1, 6)))
        assertTrue(set.retainAll(listOf(5)))
        assertEquals(listOf(5), set.toList())
    }

    @Test
    fun theSharedEmptySetRefusesChanges() {
        val empty = HashKeySet.EMPTY
        assertThrows(UnsupportedOperationException::class.java) { empty.add("x") }
        // Adding an empty list still throws, so the refusal holds even when nothing would change.
        assertThrows(UnsupportedOperationException::class.java) { empty.addAll(emptyList()) }
        assertThrows(UnsupportedOperationException::class.java) { empty.remove("x") }
        assertThrows(UnsupportedOperationException::class.java) { empty.clear() }
        assertTrue(empty.isEmpty())
    }
}
