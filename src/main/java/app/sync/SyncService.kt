package app.sync

import page.Page

/** Page syncing: on or off, and the session that pages are handed to, by id. */
class SyncService(var shouldSync: Boolean, var sType: MutableMap<String, Page>?)
