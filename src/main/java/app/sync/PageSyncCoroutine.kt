package app.sync

import page.Page
import ref.PageRef
import scope.runInScope

/**
 * Handles a single [Page] for this [SyncService].
 *
 * When syncing is enabled and a session is set, a [PageSyncAction] for the page
 * is run in its own scope; otherwise nothing happens.
 *
 * @param page the page to sync
 * @param ref the reference with the page ID
 */
suspend fun SyncService.syncPage(
    page: Page,
    ref: PageRef,
) {
    val pageId = ref.pageId
    // Nothing runs unless syncing is on and a session is set; the session is read once, so the
    // check and the action see the same value.
    if (shouldSync) {
        val session = sType
        if (session != null) {
            runInScope(PageSyncAction(page, pageId, session, this@syncPage))
        }
    }
}
