package app.labels

import app.model.Label
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The default label (kind 1): a new default label while it is missing from the database. */
class DefaultLabelFlow(private val upstream: Flow<Label?>, private val kind: Int) : Flow<Label> {
    override suspend fun collect(collector: FlowCollector<Label>) =
        upstream.map { it ?: Label() }.collect(collector)
}
