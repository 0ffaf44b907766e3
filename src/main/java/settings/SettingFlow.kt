package settings

import app.settings.PreferenceMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream's values mapped by [PreferenceMapper] of the given kind. */
class SettingFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect subscribes to upstream anew with its own PreferenceMapper, so the mapping
        // runs once per collector.
        upstream.collect(PreferenceMapper(collector, kind))
    }
}
