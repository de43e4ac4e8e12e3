package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Emits each value to [downstream]: kind 0 the user's sounds of the settings, others (4: the pages of a list) as they are. */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Kind 0 casts every value to AppSettings, so any other value type throws here.
     */
    override suspend fun emit(value: Any?) = downstream.emit(if (kind == 0) (value as app.model.AppSettings).userSounds else value)
}
