/*
 * Switches to the view model's dispatcher and runs SoundTaskCoroutine there with the launcher and
 * the view model, suspending until it returns.
 */
package app.flow

import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [SoundTaskCoroutine] on the view model's dispatcher. */
class CoroutineAction(val viewModel: SoundsViewModel, val launcher: ActivityResultLauncher<Array<String>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatcher, SoundTaskCoroutine(launcher, viewModel))
    }
}
