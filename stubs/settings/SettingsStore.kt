// Stand-in: the app's preferences DataStore delegate; one store for each settings file.
package settings

import a1.h_2
import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class SettingsStore private constructor(@JvmField val a: Any) {
    companion object {
        private val stores = ConcurrentHashMap<String, SettingsStore>()

        @JvmStatic
        fun get(context: Context): SettingsStore {
            val file = File(context.filesDir, "datastore/settings.preferences_pb")
            return stores.computeIfAbsent(file.path) { SettingsStore(h_2(file)) }
        }
    }
}
