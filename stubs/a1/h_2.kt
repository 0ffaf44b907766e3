// Stand-in: DataStore's preferences store under its obfuscated name. Storage and edits go to the
// real androidx DataStore; its data is published as states, which c() unwraps.
package a1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import e1.b_2
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import settings.SettingFlow

class h_2(file: File) {
    private val store = PreferenceDataStoreFactory.create(produceFile = { file })

    private val states: Flow<Any?> = store.data
        .map<_, Any?> { c_2(b_2(it.asMap())) }
        .catch { emit(S_2(it)) }

    /** The stored preferences, as they change. */
    fun c(): Flow<Any?> = SettingFlow(states, 2)

    suspend fun a(transform: suspend (MutablePreferences) -> Unit) {
        store.edit(transform)
    }
}
