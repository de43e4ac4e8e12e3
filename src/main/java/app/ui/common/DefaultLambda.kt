package app.ui.common

import androidx.compose.runtime.mutableStateOf

/** No-argument lambdas that R8 merged into one class, picked by kind: default values and a default callback. */
class DefaultLambda(private val kind: Int) : () -> Any? {
    /**
     * Only kind 2 produces a value; every other kind returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // the saved flag of the root content: the main screen is shown
        2 -> mutableStateOf(true)
        // an action that does nothing (a default callback)
        else -> Unit
    }
}
