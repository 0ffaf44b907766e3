package app.settings

import a1.P_2
import a1.S_2
import a1.Z_2
import a1.b0_2
import a1.c_2
import e1.b_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value before handing it to [delegate]: [kind] 0 and 1 read a key from the
 * preferences, any other kind unwraps the value held by a DataStore state.
 */
internal class PreferenceMapper(private val delegate: FlowCollector<Any?>, private val kind: Int) :
    FlowCollector<Any?> {
    /**
     * The cast on each branch fails with ClassCastException if the upstream type does not match
     * kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) { 
            0 -> { 
                val preferences = value as b_2
                var stored = preferences.a[PreferenceKeys.firstKey]
                // A missing key yields null, which is emitted as is.
                if (stored is ByteArray) {
                    // hand out a copy so the stored array can't be changed
                    stored = stored.copyOf()
                }
                delegate.emit(stored)
            }
            1 -> { 
                val preferences = value as b_2
                var stored = preferences.a[PreferenceKeys.secondKey]
                if (stored is ByteArray) {
                    // hand out a copy so the stored array can't be changed
                    stored = stored.copyOf()
                }
                delegate.emit(stored)
            }
            else -> { 
                val state = value as Z_2<*>
                // Only a c_2 state carries data; S_2 rethrows its held error and every other state
                // throws, so nothing is emitted for them.
                val data = when (state) {
                    is S_2 -> throw state.b
                    is c_2 -> state.b
                    is P_2, is b0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                delegate.emit(data)
            }
        }
    }
}
