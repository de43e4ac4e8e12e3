/*
 * Emits one screen for a composer: ScreenBody and a DragOverlay under a full-size modifier that
 * reads backgroundState, then ControlBar when compact is false or showCloseSheet when compact is
 * true. PanelContentLambda creates instances, passing its received padding as insets, and all work
 * happens in invoke. Each remembered callback object is created inside its own composer.T and
 * composer.p(false) group. It is replaced only when a composer.i or composer.g check on its inputs
 * returns true, or when composer.H() returned V.k_2.a. sheetState is shared by DragGraphicsLambda,
 * ScreenBody, OverlayContentLambda and DragOverlay.
 */
package app.ui

import V.U0_2
import V.getValue
import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import body.ScreenBody
import content.ContentState
import app.ui2.ComposeHelpers.Companion.timerScreen as ControlBar
import app.settings.backup.ActionDispatcher
import drag.DragOverlay
import drag.DragState
import kotlinx.coroutines.CoroutineScope
import layout.LayoutInfo
import state.TimerUiState as Span
import app.focus.FocusViewModel
import com.apps.adrcotfas.goodtime.MainViewModel
import overlay.OverlayContentLambda
import androidx.navigation.NavController as Router
import h0.a
import h0.c
import routing.RouterActionLambda
import app.timer2.showCloseSheet

/**
 * invoke takes the composer and the changed bitmask as untyped values and casts them, so anything
 * other than a V.l_2 and a Number throws ClassCastException. compact decides which trailing
 * content is emitted and whether modifier3 wraps emptyModifier with l0.a(4F, 4F, 0, true).
 */
class ContentLambda(
    private val compact: Boolean,
    private val insets: PaddingValues,
    private val callbacks: FocusViewModel,
    private val backgroundState: U0_2,
    private val configuration: Configuration,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val sheetState: DragState,
    private val modifier: h0.r_2,
    private val contentState: ContentState,
    private val windowInsets: LayoutInfo,
    private val dragHandler: HapticFeedback,
    private val navigator: MainViewModel,
    private val scope: CoroutineScope,
    private val context: Context,
    private val actions: Router,
    private val radius: Int,
    private val showBadge: Boolean,
    private val expandedState: V.a0_2,
    private val collapsedState: V.a0_2,
    private val dismissState: V.a0_2,
    private val errorState: V.a0_2,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        composer as V.l_2
        // Only the low two bits of changed are tested. With changed = 2 (2 and 3 = 2) and
        // composer.x() true, composer.N() runs and nothing below is built; changed = 0, 1 or 3
        // always falls through.
        if (((changed as Number).toInt() and 3) == 2 && (composer as V.q_2).x()) {
            composer.N()
            return Unit
        }
        val emptyModifier = h0.o_2.a
        val modifier =
            y.q0_2.a(
                androidx.compose.foundation.a.a(
                    emptyModifier.fillMaxSize(1.0f),
                    (backgroundState.getValue() as o0.s_2).a,
                    RectangleShape
                ),
                y.o0_2.e(composer).k
            )
        val boxMeasurePolicy = y.p_2.d(h0.c_2.j, false)
        composer as V.q_2
        val currentCompositeKeyHash = composer.P
        val compositionLocalValues = composer.m()
        val modifier2 =
            h0.a.c(composer, modifier)
        val function0Constructor = G0.j_2.b
        composer.X()
        if (composer.O) {
            composer.l(function0Constructor)
        } else {
            composer.h0()
        }
        V.b_2.y(composer, boxMeasurePolicy, G0.j_2.f)
        V.b_2.y(composer, compositionLocalValues, G0.j_2.e)
        val setCompositeKeyHash = G0.j_2.g
        // currentCompositeKeyHash was read from composer.P before composer.X(). o.E_2.o runs only
        // when composer.O is true or composer.H() differs from that value.
        if (composer.O || composer.H() != currentCompositeKeyHash) {
            o.E_2.o(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        V.b_2.y(composer, modifier2, G0.j_2.d)
        val boxMeasurePolicy2 =
            androidx.compose.foundation.layout.a.a
        // modifier3 reaches ScreenBody's second modifier through modifier6, so compact affects
        // ScreenBody's modifier as well as the trailing content.
        val modifier3 =
            if (compact) {
                val layerRadius = 4F
                androidx.compose.ui.graphics.a.a(
                    emptyModifier,
                    l0.a(
                        layerRadius,
                        layerRadius,
                        0,
                        true
                    )
                )
            } else {
                emptyModifier
            }
        composer.T(-1633490746)
        // The ActionDispatcher depends only on configuration and offsetAnimatable. The resulting
        // modifier4 is used twice: inside modifier5 for ScreenBody, and directly as DragOverlay's
        // modifier.
        val dragListener =
            composer.i(
                configuration
            ) or composer.i(
                offsetAnimatable
            )
        var rememberedValue0 = composer.H()
        if (dragListener ||
            rememberedValue0 == V.k_2.a
        ) {
            val closure = ActionDispatcher(18, configuration, offsetAnimatable)
            composer.e0(closure)
            rememberedValue0 = closure
        }
        composer.p(false)
        val modifier4 =
            androidx.compose.foundation.layout.b_2.g(
                emptyModifier,
                rememberedValue0 as Function1<*, *>
            )
        composer.T(5004770)
        val dragListener2 =
            composer.g(
                sheetState
            )
        var rememberedValue2 =
            composer.H()
        if (dragListener2 ||
            rememberedValue2 == V.k_2.a
        ) {
            val closure2 =
                DragGraphicsLambda(
                    sheetState,
                    0
                )
            composer.e0(closure2)
            rememberedValue2 = closure2
        }
        composer.p(false)
        val modifier5 =
            androidx.compose.ui.graphics.a.a(
                emptyModifier,
                rememberedValue2 as Function1<*, *>
            )
                .c(modifier4)
        val modifier6 =
            this.modifier.c(modifier3)
        // dismissState must hold a RecordSnapshot or this cast throws. It is read once per invoke
        // and handed to ScreenBody as record.
        val record =
            dismissState.getValue() as RecordSnapshot
        composer.T(-1224400529)
        // The five change checks are combined with the non-short-circuit or, so every composer.i
        // and composer.g call runs each time. Any true result, or V.k_2.a from composer.H(),
        // stores a new mode 0 FeedbackActionLambda with composer.e0.
        var booleanParam0 =
            composer.i(dragHandler)
        val dragListener3 = composer.g(navigator)
        booleanParam0 = booleanParam0 or dragListener3
        val dragListener4 = composer.i(scope)
        booleanParam0 = booleanParam0 or dragListener4
        val dragListener5 = composer.i(context)
        booleanParam0 = booleanParam0 or dragListener5
        val dragListener6 = composer.i(callbacks)
        booleanParam0 = booleanParam0 or dragListener6
        var rememberedValue3 =
            composer.H()
        if (booleanParam0 ||
            rememberedValue3 == V.k_2.a
        ) {
            val closure3 =
                FeedbackActionLambda(
                    dragHandler,
                    navigator,
                    scope,
                    callbacks,
                    context,
                    0
                )
            composer.e0(closure3)
            rememberedValue3 = closure3
        }
        composer.p(false)
        // A second group with the same key and the same five inputs builds the mode 1
        // FeedbackActionLambda. The two instances differ only in that last argument and become
        // ScreenBody's first and second callbacks.
        composer.T(-1224400529)
        val dragListener7 =
            composer.i(dragHandler)
        val dragListener8 =
            composer.g(navigator)
        val dragListener9 =
            composer.i(scope)
        val dragListener10 =
            composer.i(context)
        val dragListener11 =
            composer.i(callbacks)
        var rememberedValue4 =
            composer.H()
        if (dragListener7 ||
            dragListener8 ||
            dragListener9 ||
            dragListener10 ||
            dragListener11 ||
            rememberedValue4 == V.k_2.a
        ) {
            val closure4 =
                FeedbackActionLambda(
                    dragHandler,
                    navigator,
                    scope,
                    callbacks,
                    context,
                    1
                )
            composer.e0(closure4)
            rememberedValue4 = closure4
        }
        composer.p(false)
        composer.T(5004770)
        // RouterActionLambda(actions, 13) depends only on actions and becomes ScreenBody's third
        // callback.
        val dragListener12 =
            composer.i(
                actions
            )
        var rememberedValue5 =
            composer.H()
        if (dragListener12 ||
            rememberedValue5 == V.k_2.a
        ) {
            val closure5 =
                RouterActionLambda(
                    actions,
                    13
                )
            composer.e0(closure5)
            rememberedValue5 = closure5
        }
        composer.p(false)
        // ScreenBody's argument order is fixed. Swapping the two FeedbackActionLambda arguments
        // would swap which mode serves which callback slot.
        ScreenBody(
            modifier5,
            modifier6,
            sheetState,
            record,
            contentState,
            windowInsets,
            rememberedValue3 as () -> Any?,
            rememberedValue4 as () -> Any?,
            rememberedValue5 as () -> Any?,
            composer,
            0,
            0
        )
        val booleanParam1 = sheetState
        // The overlay content wraps OverlayContentLambda(4, sheetState) under a fixed key.
        // DragOverlay receives the same sheetState and modifier4 that ScreenBody gets, with false
        // and two nulls for its remaining parameters.
        val content = d0.j_2.d(1675276446,
            OverlayContentLambda(
                4,
                sheetState
            ),
            composer
        )
        val modifier7 = modifier4
        val booleanParam4 = false
        DragOverlay(
            booleanParam1,
            content,
            modifier7,
            booleanParam4,
            null,
            null,
            composer,
            48
        )
        // composer.T(-824168139) runs whether or not compact is true, and the composer.p(false)
        // after the if block also runs in both cases. So on every path, each composer.T in this
        // method is followed by one composer.p(false).
        composer.T(-824168139)
        val booleanParam2 = actions
        if (!compact) {
            val modifier8 =
                boxMeasurePolicy2.a(emptyModifier, h0.c_2.m)
            val bounds = windowInsets.bounds
            val rect =
                Span(bounds.start, bounds.end)
            val record2: U0_2 = errorState
            // errorState must hold a TimedRecord, and it is read and cast twice. Despite their
            // names, statusColor holds statusTextId and durationText holds statusHighlighted;
            // these become ControlBar's fifth and sixth arguments.
            val statusColor = (record2.getValue() as TimedRecord).statusTextId
            val durationText = (record2.getValue() as TimedRecord).statusHighlighted
            composer.T(5004770)
            val dragListener13 =
                composer.i(callbacks)
            var rememberedValue6 =
                composer.H()
            if (dragListener13 ||
                rememberedValue6 == V.k_2.a
            ) {
                // Mode 0 of ControllerActionLambda is used for ControlBar. The compact branch
                // below builds mode 1 from the same callbacks for showCloseSheet.
                val closure6 =
                    ControllerActionLambda(callbacks, 0)
                composer.e0(closure6)
                rememberedValue6 = closure6
            }
            composer.p(false)
            composer.T(5004770)
            val dragListener14 =
                composer.g(
                    expandedState
                )
            var rememberedValue7 =
                composer.H()
            if (dragListener14 ||
                rememberedValue7 == V.k_2.a
            ) {
                // expandedState and collapsedState each get their own StateActionLambda, modes 1
                // and 2. They become ControlBar's second and third callbacks.
                val closure7 =
                    StateActionLambda(
                        1,
                        expandedState
                    )
                composer.e0(closure7)
                rememberedValue7 = closure7
            }
            composer.p(false)
            composer.T(5004770)
            val dragListener15 =
                composer.g(
                    collapsedState
                )
            var rememberedValue8 =
                composer.H()
            if (dragListener15 ||
                rememberedValue8 == V.k_2.a
            ) {
                val closure8 =
                    StateActionLambda(
                        2,
                        collapsedState
                    )
                composer.e0(closure8)
                rememberedValue8 = closure8
            }
            composer.p(false)
            val booleanParam8 = radius
            val booleanParam9 = showBadge
            val function1 = rememberedValue6
            val function2 = rememberedValue7
            val function3 = rememberedValue8
            val modifier9 = modifier8
            val rect2 = rect
            val statusTextId =
                statusColor
            val statusTextColor = durationText
            // booleanParam2 is the Router held in actions and is passed as ControlBar's tenth
            // argument. radius and showBadge pass through unchanged.
            ControlBar(
                modifier9,
                booleanParam8,
                booleanParam9,
                rect2,
                statusTextId,
                statusTextColor,
                function1 as () -> Any?,
                function2 as () -> Any?,
                function3 as () -> Any?,
                booleanParam2,
                composer,
                0
            )
        }
        composer.p(false)
        composer.p(true)
        // This branch comes after composer.p(true), so showCloseSheet follows everything emitted
        // since composer.X(). Its modifier pads emptyModifier by insets, the PaddingValues this
        // object was built with.
        if (compact) {
            val modifier10 =
                emptyModifier.padding(insets)
            composer.T(5004770)
            val dragListener16 =
                composer.i(callbacks)
            var rememberedValue9 =
                composer.H()
            if (dragListener16 ||
                rememberedValue9 == V.k_2.a
            ) {
                val closure9 =
                    ControllerActionLambda(callbacks, 1)
                composer.e0(closure9)
                rememberedValue9 = closure9
            }
            composer.p(false)
            showCloseSheet(
                modifier10,
                rememberedValue9 as () -> Any?,
                composer,
                0
            )
        }
        return Unit
    }
}
