package app.ui.components2

import androidx.lifecycle.ViewModel

/** A list screen's view model, which observes its two sources while the screen shows. */
abstract class ListViewModel : ViewModel() {
    /**
     * This runs in the caller's coroutine and ends when it returns or that coroutine is cancelled.
     */
    abstract suspend fun observeFirst()

    /**
     * The same holds for the second source.
     */
    abstract suspend fun observeSecond()
}
