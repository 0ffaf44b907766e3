package scope

import app.sync.PageSyncAction
import kotlinx.coroutines.coroutineScope

/** Runs [action] in a scope of its own, returning when it is done. */
suspend fun runInScope(action: PageSyncAction) = coroutineScope { action.run() }
