// Compose animation: the scopes of AnimatedContent (i) and AnimatedVisibility (s_2).
package q

typealias i = androidx.compose.animation.AnimatedContentScope

typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope

/** Fade in (d) and fade out (e), with their defaults. */
object B_2 {
    @JvmStatic
    fun d(animationSpec: Any?, default: Int): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun e(animationSpec: Any?, default: Int): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()
}
