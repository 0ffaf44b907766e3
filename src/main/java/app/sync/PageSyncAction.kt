package app.sync

import page.Page

/** Hands [page] to [session] under [pageId]. */
class PageSyncAction(
    val page: Page,
    val pageId: String,
    val session: MutableMap<String, Page>,
    val service: SyncService,
) {
    fun run() {
        // Any page already under pageId is replaced.
        session[pageId] = page
    }
}
