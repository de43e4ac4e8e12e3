// Compose animation's AnimationSpec of a Float, as the chart code names it.
package animation

typealias TransitionSpec = androidx.compose.animation.core.AnimationSpec<Float>
