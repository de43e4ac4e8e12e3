/*
 * Supplies two nested layers of content, chosen by mode. Any mode other than 0 ignores its
 * receiver and changed value. It passes W3_2.a a full-size modifier plus content wrapping a copy
 * of this object with mode 0 and every other field unchanged. Mode 0 takes PaddingValues as its
 * receiver and builds a full-size modifier around listState and a remembered ClickActionLambda. It
 * then hands b5.a a ContentLambda that receives that padding as insets and enabled as compact.
 */
package app.ui

import S.W3_2
import S.b5
import V.U0_2
import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.hapticfeedback.HapticFeedback
import content.ContentState
import drag.DragState
import kotlinx.coroutines.CoroutineScope
import layout.LayoutInfo
import androidx.navigation.NavController as Router
import app.focus.FocusViewModel
import com.apps.adrcotfas.goodtime.MainViewModel
import h0.a

/**
 * Every field except mode is forwarded. listState and onClick feed the mode 0 modifier, and the
 * rest go to ContentLambda. There, enabled becomes compact, screenState becomes callbacks,
 * insetsState becomes backgroundState and colors becomes contentState.
 */
class PanelContentLambda(
    private val listState: MutableInteractionSource,
    private val onClick: () -> Any?,
    private val enabled: Boolean,
    private val screenState: FocusViewModel,
    private val insetsState: U0_2,
    private val configuration: Configuration,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val sheetState: DragState,
    private val modifier: h0.r_2,
    private val colors: ContentState,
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
    private val mode: Int,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                // The receiver, composer and changed value are cast without checks, so a receiver
                // that is not PaddingValues throws ClassCastException.
                val padding = receiver as PaddingValues
                val composer = composerArg as V.l_2
                val changed = (changedArg as Number).toInt()
                // Marks the padding as changed (4) or unchanged (2) unless the caller already knows
                val dirty =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as V.q_2).g(padding)) 4 else 2)
                    } else {
                        changed
                    }
                // Example: with changed = 0 and composer.g(padding) true, dirty is 4, and 4 and
                // 0x13 is 0, so the content is built. With changed = 16 and composer.g false,
                // dirty is 18, and 18 and 0x13 is 18, so if composer.x() is also true,
                // composer.N() runs and nothing else is emitted.
                if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
                    composer.N()
                } else {
                    val fillModifier = h0.o_2.a.fillMaxSize(1.0f)
                    composer as V.q_2
                    composer.T(5004770)
                    val dragListener = composer.g(onClick)
                    var rememberedValue = composer.H()
                    // ClickActionLambda(3, onClick) is rebuilt only when composer.g reports
                    // onClick changed or composer.H() returned V.k_2.a; otherwise the object from
                    // composer.H() is reused.
                    if (dragListener ||
                        rememberedValue == V.k_2.a
                    ) {
                        val closure =
                            ClickActionLambda(
                                3,
                                onClick
                            )
                        composer.e0(closure)
                        rememberedValue = closure
                    }
                    composer.p(false)
                    val modifier2 =
                        androidx.compose.foundation.a.c(
                            fillModifier,
                            listState,
                            null,
                            false,
                            null,
                            rememberedValue as () -> Any?,
                            28
                        )
                    // A new ContentLambda is created on every pass through this branch and wrapped
                    // by d0.j_2.d under a fixed key. b5.a gets modifier2 and that content, with
                    // its other slots set to null, 0L and 0.0F.
                    b5.a(
                        modifier2,
                        null,
                        0L,
                        0L,
                        0.0F,
                        0.0F,
                        d0.j_2.d(
                            575936105,
                            ContentLambda(
                                enabled,
                                padding,
                                screenState,
                                insetsState,
                                configuration,
                                offsetAnimatable,
                                sheetState,
                                modifier,
                                colors,
                                windowInsets,
                                dragHandler,
                                navigator,
                                scope,
                                context,
                                actions,
                                radius,
                                showBadge,
                                expandedState,
                                collapsedState,
                                dismissState,
                                errorState
                            ),
                            composer
                        ),
                        composer,
                        12582912,
                        126
                    )
                }
            }
            else -> {
                // This branch never reads changedArg and never calls composer.N(), so W3_2.a is
                // called every time it runs.
                val composer = composerArg as V.l_2
                val fillModifier =
                    h0.o_2.a.fillMaxSize(1.0f)
                W3_2.a(
                    fillModifier,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    d0.j_2.d(
                        718155470,
                        PanelContentLambda(
                            listState,
                            onClick,
                            enabled,
                            screenState,
                            insetsState,
                            configuration,
                            offsetAnimatable,
                            sheetState,
                            modifier,
                            colors,
                            windowInsets,
                            dragHandler,
                            navigator,
                            scope,
                            context,
                            actions,
                            radius,
                            showBadge,
                            expandedState,
                            collapsedState,
                            dismissState,
                            errorState,
                            0
                        ),
                        composer
                    ),
                    composer,
                    805306374,
                    510
                )
            }
        }
        return Unit
    }
}
