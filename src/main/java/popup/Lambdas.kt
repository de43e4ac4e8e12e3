/*
 * Animates a vertical offset. OffsetEffectBlock runs as an effect body, and OffsetEffectRestart
 * calls OffsetAnimationEffect again with its stored arguments and bit 0 of changed set.
 */
package popup

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.ui.compose.UiComponents
import kotlinx.coroutines.CoroutineScope

/** Moves the offset to [offset] while shown and enabled, and back to 0 otherwise. */
class OffsetEffectBlock(
    private val visible: Boolean, private val enabled: Boolean, private val scope: CoroutineScope, private val yOffset: Animatable<Float, AnimationVector1D>,
    private val configuration: Configuration, private val offset: Float, private val state: MutableState<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // If visible is true but enabled is false, the offset still returns to 0. animateTo
        // suspends until the animation ends, and a newer animateTo on yOffset cancels this one.
        yOffset.animateTo(if (visible && enabled) offset else 0f)
    }
}

class OffsetEffectRestart(
    private val visible: Boolean, private val enabled: Boolean, private val offset: Float, private val yOffset: Animatable<Float, AnimationVector1D>,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        UiComponents.OffsetAnimationEffect(visible, enabled, offset, yOffset, c as runtime.Composer, V.b_2.B(changed or 1))
}
