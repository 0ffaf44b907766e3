package app.settings

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Saved values are found by these key names, so renaming one loses them.
 */
object PreferenceKeys {
    /** The body weight as typed. */
    val firstKey = floatPreferencesKey("weight")

    /** The id of the chosen sport. */
    val secondKey = stringPreferencesKey("sport_id")
}
