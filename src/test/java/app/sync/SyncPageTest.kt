/*
 * Checks that syncPage puts the page into the session map under the ref's key only when
 * SyncService is built with true and a map. With false the map stays empty, and with a null map
 * the call has to return without failing.
 */
package app.sync

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import page.Page
import ref.PageRef

class SyncPageTest {
    @Test
    fun thePageGoesToTheSessionOnlyWhenSyncingWithASession() = runBlocking {
        val session = mutableMapOf<String, Page>()
        SyncService(true, session).syncPage(Page("intro"), PageRef("p1"))
        assertEquals(mapOf("p1" to Page("intro")), session)

        val untouched = mutableMapOf<String, Page>()
        SyncService(false, untouched).syncPage(Page("intro"), PageRef("p2"))
        assertTrue(untouched.isEmpty())
        // no session: nothing happens
        SyncService(true, null).syncPage(Page("intro"), PageRef("p3"))
    }
}
