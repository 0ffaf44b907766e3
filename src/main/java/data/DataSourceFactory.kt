package data

import a1.h_2
import android.content.Context
import app.settings.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import settings.SettingsStore

/** The saved settings: the weight and the sport id, read as flows and written to the DataStore. */
class DataSourceFactory {
    /**
     * Must be set before saveWeight or saveSportId; reading an unset lateinit throws.
     */
    lateinit var context: Context

    /** The saved weight, or null. */
    lateinit var primaryFlow: Flow<Any?>

    /** The saved sport id, or null. */
    lateinit var secondaryFlow: Flow<Any?>

    suspend fun saveWeight(weight: Float) {
        // Overwrites any weight saved before.
        store().a { it[PreferenceKeys.firstKey] = weight }
    }

    suspend fun saveSportId(sportId: String) {
        store().a { it[PreferenceKeys.secondKey] = sportId }
    }

    private fun store() = SettingsStore.get(context).a as h_2
}
