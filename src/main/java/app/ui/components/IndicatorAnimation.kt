/*
 * Acts as a two-argument callback in three modes chosen at construction. Mode 0 recomposes a
 * TextInputDialog and the remaining mode an InfoCard, each from four captured values with a fixed
 * changed mask. Mode 1 handles one step of a scale gesture: it updates the indicator's scale and
 * launches a coroutine job that applies a matching offset change. Both public constructors fill
 * the same four slots, and invoke casts them back by mode.
 */
package app.ui.components

import android.graphics.RectF
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import cards.InfoCard
import dialogs.TextInputDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offsets.OffsetDelta
import transform.ApplyOffsetJob
import transform.OffsetController
import transform.ScaleController

class IndicatorAnimation private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * Fixes mode 1; the arguments fill first to fourth in this order, matching the casts in
     * invoke.
     */
    constructor(
        indicatorAnimatable: ScaleController,
        indicatorOffsetAnimatable: OffsetController,
        contentWidthState: MutableState<*>,
        coroutineScope: CoroutineScope,
    ) : this(1, indicatorAnimatable, indicatorOffsetAnimatable, contentWidthState, coroutineScope)

    // flags is not read: the restart calls below use fixed changed masks.
    constructor(
        text: String,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        variant: Int,
    ) : this(variant, text, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The mask comes from the constant 1, not from p2, so every call uses the same
                // flags.
                val changed = updateChangedFlags(1)
                val onDismiss = third as Function0<Unit>
                val snackbarHostState = fourth as SnackbarHostState
                TextInputDialog(
                    first as String,
                    second as Function1<String, Unit>,
                    onDismiss,
                    snackbarHostState,
                    composer,
                    changed,
                )
            }

            1 -> {
                // p1 is this step's scale factor; only the x part of the p2 offset is used.
                val currentScale = p1 as Float
                val relativeOffsetCorrection = (p2 as Offset).x
                val indicatorOffsetAnimatable = second as OffsetController
                val currentOffset = indicatorOffsetAnimatable.offset.floatValue
                val rect = (third as MutableState<*>).value as RectF
                val indicatorAnimatable = first as ScaleController
                indicatorAnimatable.isScaling = true
                val scaleState = indicatorAnimatable.scale
                val previousValidScaleValue = scaleState.floatValue
                indicatorAnimatable.setScale(scaleState.floatValue * currentScale)
                // The stored scale is read back after setScale instead of taking the product, and
                // the offset math uses that stored value.
                val newValidScaleValue = scaleState.floatValue
                // Keeps the content under the gesture point in place while the scale changes.
                val rawOffset =
                    if (newValidScaleValue != previousValidScaleValue) {
                        // Example: offset 10, correction 50 and rect.left 20 give a distance of
                        // 40. A scale going from 1 to 2 makes it 80, so the delta is 40.
                        val oldSpaceEdge = currentOffset + relativeOffsetCorrection - rect.left
                        val newSpaceEdge = newValidScaleValue / previousValidScaleValue * oldSpaceEdge
                        OffsetDelta(newSpaceEdge - oldSpaceEdge)
                    } else {
                        OffsetDelta(0.0f)
                    }
                (fourth as CoroutineScope).launch(
                    block = ApplyOffsetJob(indicatorOffsetAnimatable, rawOffset, null),
                )
            }

            else -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(3073)
                val content = fourth as ComposableLambda
                InfoCard(first as String, second as String, third as String, content, composer, changed)
            }
        }
    }
}
