// Compose animation: the scope of a NavHost's transitions (n_2, c its initial state).
package q

import androidx.compose.animation.AnimatedContentTransitionScope

typealias n_2 = AnimatedContentTransitionScope<*>

fun AnimatedContentTransitionScope<*>.c(): Any? = initialState
