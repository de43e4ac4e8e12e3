package transform

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.CoroutineScope
import offsets.OffsetDelta

/** The scale of a pinch zoom, kept in [minScale]..[maxScale]; [isScaling] while a gesture goes on. */
class ScaleController(private val minScale: Float = 1f, private val maxScale: Float = 4f) {
    /**
     * A plain field, not Compose state, so changing it triggers no recomposition.
     */
    var isScaling = false
    val scale: MutableFloatState = mutableFloatStateOf(1f)

    fun setScale(value: Float) {
        // Out-of-range values are clamped, not rejected: with the defaults 6 becomes 4 and 0.5
        // becomes 1.
        scale.floatValue = value.coerceIn(minScale, maxScale)
    }
}

/** The horizontal offset of the zoomed content. */
class OffsetController {
    val offset: MutableFloatState = mutableFloatStateOf(0f)
}

/** Moves [controller]'s offset by [delta]. */
class ApplyOffsetJob(private val controller: OffsetController, private val delta: OffsetDelta, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adds to the current offset rather than replacing it, so deltas accumulate; nothing
        // bounds the result.
        controller.offset.floatValue += delta.value
    }
}
