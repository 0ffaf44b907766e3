// Stand-in: DataStore's Preferences under its obfuscated name: `a` is the map of its values.
package e1

import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val a: Map<Preferences.Key<*>, Any>)
