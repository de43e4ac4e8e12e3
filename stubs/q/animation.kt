// Compose animation: the scopes of AnimatedContent (i) and AnimatedVisibility (s_2).
package q

typealias i = androidx.compose.animation.AnimatedContentScope

typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope

/** Fade in (d) and fade out (e) with their animation spec, bit 1 of the mask standing for the default spec. */
object B_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(animationSpec: Any?, default: Int): androidx.compose.animation.EnterTransition =
        if (default and 1 != 0 || animationSpec == null) androidx.compose.animation.fadeIn()
        else androidx.compose.animation.fadeIn(animationSpec as androidx.compose.animation.core.FiniteAnimationSpec<Float>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(animationSpec: Any?, default: Int): androidx.compose.animation.ExitTransition =
        if (default and 1 != 0 || animationSpec == null) androidx.compose.animation.fadeOut()
        else androidx.compose.animation.fadeOut(animationSpec as androidx.compose.animation.core.FiniteAnimationSpec<Float>)
}
