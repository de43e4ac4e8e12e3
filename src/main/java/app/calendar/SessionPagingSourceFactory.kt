package app.calendar

import app.data.SessionPagingSource

/** Makes the paging source of the session list: the sessions of [labels], with breaks when [showBreaks]. */
class SessionPagingSourceFactory(
    private val viewModel: SessionViewModel,
    private val labels: List<String>,
    private val showBreaks: Boolean,
) : () -> SessionPagingSource {
    override fun invoke() = SessionPagingSource(viewModel.repository.database, labels, showBreaks)
}
