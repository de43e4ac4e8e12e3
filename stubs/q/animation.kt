// Compose animation: the scopes of AnimatedContent (i) and AnimatedVisibility (s_2).
package q

typealias i = androidx.compose.animation.AnimatedContentScope

typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope
