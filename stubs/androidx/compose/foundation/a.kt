// Compose foundation's modifiers that R8 merged into one class: a background(colour, shape), c clickable
// with an interaction source and indication, g combinedClickable (long click, click), k scrollable.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a {
    /** clickable(interactionSource, indication, onClick); the mask leaves enabled, label and role at their defaults. */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: () -> Any?, default: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, onClick = { onClick() })

    /** clickable(onClick); the mask leaves enabled, label and role at their defaults. */
    @JvmStatic
    fun d(modifier: Modifier, interactionSource: Any?, onClick: () -> Any?, default: Int): Modifier = modifier.clickable { onClick() }

    @JvmStatic
    fun g(modifier: Modifier, onLongClick: () -> Any?, onClick: () -> Any?): Modifier =
        modifier.combinedClickable(onLongClick = { onLongClick() }, onClick = { onClick() })

    /**
     * flingBehavior, reverseDirection, overscroll and bringIntoView are dropped, so the library's
     * defaults apply instead.
     */
    @JvmStatic
    fun k(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, flingBehavior: Any?,
        interactionSource: MutableInteractionSource?, reverseDirection: Boolean, overscroll: Any?, bringIntoView: Any?,
    ): Modifier = modifier.scrollable(state, orientation, enabled = enabled, interactionSource = interactionSource)

    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(S.color(color), shape)
}
