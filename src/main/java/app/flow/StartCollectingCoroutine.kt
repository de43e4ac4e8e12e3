/*
 * Suspends while it collects the repository's settings flow through a ForwardingCollector that
 * wraps a kind-0 runner. That runner stores each delivered set as the user sounds.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import app.model.SettingsRepository

class StartCollectingCoroutine(
    val viewModel: SoundsViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        (viewModel.settingsRepository as SettingsRepository).settings.collect(
            ForwardingCollector(
                BackgroundTaskRunner(0, viewModel),
                0,
            ),
        )
    }
}
