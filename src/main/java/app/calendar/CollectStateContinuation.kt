/*
 * Feeds every repository entries emission into the view model's state as labels.
 */
package app.calendar

internal suspend fun collectState(viewModel: SessionViewModel) {
    viewModel.repository.observeEntries().collect(UiStateCollector(viewModel, 0))
}
