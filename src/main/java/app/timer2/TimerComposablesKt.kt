/*
 * Draws two tutorial screens with Jetpack Compose and formats an empty-range error message.
 * showTitledTimerHint loads a Lottie animation from a raw resource and shows it with a fixed
 * gesture hint and the title. These sit in a scrollable column when isPortraitMode is true and in
 * a row otherwise. showCloseSheet dims the screen and shows a pager over TutorialPages.pages. Over
 * it sit a circular button that pages forward or calls onClose, a page indicator and a close
 * button. Both functions build a dirty value, may skip their body, reuse slot values keyed on
 * inputs, and end by storing a lambda with their arguments in the scope from impl.r().
 */
package app.timer2

import A2.z_2

import app.flow.ComposableContent

import D.N
import D.j


import app.flow.ClickCallback
import app.ui.components.CheckedIndicator

import R0.W_2
import R0.a

import R2.n_2
import com.airbnb.lottie.compose.LottieCompositionSpec
import R2.t_2
import R2.u_2

import S.P3_2
import S.d2_2
import S.l6_2
import S.m2_2
import S.m6_2
import S.z5_2

import V.a0_2
import V.l_2
import V.q_2

import android.content.Context
import android.content.res.Configuration

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import h0.a
import h0.c
import h0.r_2

import o.E_2

import o0.s_2

import pager.PageIndicator

import tutorial.TutorialPages

import app.ui.TutorialCloseLambda

import y.f0_2
import y.q0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

fun showTitledTimerHint(title: String, @RawRes rawRes: Int, composer: l_2, changed: Int) {
    val impl = composer as q_2
    impl.V(-1838860348)
    // Each argument adds one of two bits to dirty: title adds 4 or 2, rawRes adds 32 or 16. With
    // changed 0 and both checks false, dirty is 2 or 16 = 18.
    var dirty = changed or when { impl.g(title) -> 4; else -> 2 }
    dirty = dirty or when { impl.e(rawRes) -> 32; else -> 16 }
    // 19 keeps bits 1, 2 and 16. The result is 18 only when both checks above added their lower
    // bit and bit 1 is clear, as in the example of 18. Only then does impl.x() decide whether the
    // body is skipped through impl.N().
    if ((dirty and 19) == 18 && impl.x()) {
        impl.N()
    } else {
        val textColor = s_2.c
        val isPortraitMode = x6.a.K(impl.k(LocalConfiguration) as Configuration)
        // Load the Lottie composition of the raw resource
        val spec = LottieCompositionSpec.RawRes(rawRes)
        impl.U(-1248473602)
        val onRetry = t_2(3, 0, null)
        val context = impl.k(LocalContext) as Context
        impl.U(1388713953)
        val specChanged = impl.g(spec)
        var stateSlot = impl.H()
        val empty = V.k_2.a
        // The composition holder is rebuilt when impl.g reports a changed spec or the slot still
        // holds the V.k_2.a sentinel. Otherwise the holder stored on an earlier pass is reused.
        if (specChanged || stateSlot === empty) {
            stateSlot = V.b_2.t(n_2())
            impl.e0(stateSlot)
        }
        val compositionState = stateSlot as a0_2
        impl.p(false)
        impl.U(1388714244)
        // Keyed on both the spec and the fixed cache key string. A different raw resource starts a
        // new task from z_2.M, while the same resource reuses the stored task.
        val cacheKeyChanged = impl.g(spec) or impl.g("__LottieInternalDefaultCacheKey__")
        var taskSlot = impl.H()
        if (cacheKeyChanged || taskSlot === empty) {
            taskSlot = z_2.M(context, spec, "__LottieInternalDefaultCacheKey__")
            impl.e0(taskSlot)
        }
        impl.p(false)
        // Takes the spec and the cache key as keys, plus a u_2 block that receives onRetry,
        // context, spec and the holder. The composition is read from the holder only after this
        // call.
        V.b_2.g(spec, "__LottieInternalDefaultCacheKey__", u_2(onRetry, context, spec, compositionState, null), impl)
        // The cast assumes an n_2 value, which holds on the first pass because the holder was
        // seeded with a fresh n_2() above.
        val composition = compositionState.value as n_2
        impl.p(false)

        val modifierCompanion = h0.o_2.a
        val animationModifier: r_2 =
            if (isPortraitMode) modifierCompanion.fillMaxSize(0.5f) else modifierCompanion
        // Built once before the branch and invoked inside whichever branch runs, so both layouts
        // show the same animation content.
        val animation = d0.j_2.d(-1215800783, ComposableContent(13, animationModifier, composition), impl)

        if (isPortraitMode) {
            // Animation above the texts in a scrollable column
            impl.T(819901202)
            val columnModifier = g4.a.H(
                modifierCompanion.fillMaxWidth(1.0f).padding(16.dp),
                g4.a.G(impl), true
            )
            val columnPolicy = y.s_2.a(Arrangement.Center, h0.c_2.s, impl, 54)
            val compositeKeyHash = impl.P
            val localMap = impl.m()
            val materialized = h0.a.c(impl, columnModifier)
            val nodeFactory = G0.j_2.b
            impl.X()
            // Every layout node in this file is set up in the same order. The node is created or
            // reused, then the measure policy and the local map are applied. The key hash is
            // applied only when impl.O is true or the stored value differs. The materialized
            // modifier comes last.
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.h0()
            }
            V.b_2.y(impl, columnPolicy, G0.j_2.f)
            V.b_2.y(impl, localMap, G0.j_2.e)
            val setCompositeKeyHash = G0.j_2.g
            if (impl.O || impl.H() != compositeKeyHash) {
                E_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            V.b_2.y(impl, materialized, G0.j_2.d)
            animation.invoke(impl, 6)
            // A 24.dp gap separates the animation from the hint. The landscape branch has no such
            // gap because the animation sits beside the texts.
            y.c_2.c(impl, modifierCompanion.height(24.dp))
            val hintModifier = modifierCompanion.fillMaxWidth(0.9f)
            val typography = m6_2.a
            val hintStyle = (impl.k(typography) as l6_2).h
            val weight = FontWeight.Medium
            // The hint string is fixed; only the second text uses the title argument.
            z5_2.b("Use gestures to control the timer", hintModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a(hintStyle, textColor, 0L, weight, null, null, 0L, null, 0L, null, null, 16744442), impl, 54, 0, 65532)
            y.c_2.c(impl, modifierCompanion.height(12.dp))
            // (dirty and 14) keeps only the title's bits, and 48 is added to them. With dirty 18
            // the value passed is 2 or 48 = 50.
            z5_2.b(title, modifierCompanion.fillMaxWidth(0.9f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a((impl.k(typography) as l6_2).k, textColor, 0L, weight, null, null, 0L, null, 0L, null, null, 16744442), impl,
                (dirty and 14) or 48, 0, 65532)
            // One impl.p(true) closes the single column node, then impl.p(false) closes the group
            // opened with impl.T(819901202).
            impl.p(true)
            impl.p(false)
        } else {
            // Animation beside a column with the texts
            impl.T(821158066)
            // Padding is 16.dp horizontally and 64.dp vertically.
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(16.dp, 64.dp)
            val rowPolicy = f0_2.a(Arrangement.Center, h0.c_2.p, impl, 54)
            val compositeKeyHash = impl.P
            val localMap = impl.m()
            val materialized = h0.a.c(impl, rowModifier)
            val nodeFactory = G0.j_2.b
            impl.X()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.h0()
            }
            val setMeasurePolicy = G0.j_2.f
            V.b_2.y(impl, rowPolicy, setMeasurePolicy)
            val setLocalMap = G0.j_2.e
            V.b_2.y(impl, localMap, setLocalMap)
            val setCompositeKeyHash = G0.j_2.g
            if (impl.O || impl.H() != compositeKeyHash) {
                E_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = G0.j_2.d
            V.b_2.y(impl, materialized, setModifier)
            animation.invoke(impl, 6)
            // This nested column for the texts is emitted inside the row after the animation. In a
            // left-to-right layout the texts therefore appear to its right.
            val textColumnPolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, impl, 0)
            val textHash = impl.P
            val textLocalMap = impl.m()
            val textModifier = h0.a.c(impl, modifierCompanion)
            impl.X()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.h0()
            }
            V.b_2.y(impl, textColumnPolicy, setMeasurePolicy)
            V.b_2.y(impl, textLocalMap, setLocalMap)
            if (impl.O || impl.H() != textHash) {
                E_2.o(textHash, impl, textHash, setCompositeKeyHash)
            }
            V.b_2.y(impl, textModifier, setModifier)
            val hintModifier = modifierCompanion.fillMaxWidth(0.9f)
            val typography = m6_2.a
            val hintStyle = (impl.k(typography) as l6_2).h
            val weight = FontWeight.Medium
            z5_2.b("Use gestures to control the timer", hintModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a(hintStyle, textColor, 0L, weight, null, null, 0L, null, 0L, null, null, 16744442), impl, 54, 0, 65532)
            y.c_2.c(impl, modifierCompanion.height(12.dp))
            z5_2.b(title, modifierCompanion.fillMaxWidth(0.9f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                W_2.a((impl.k(typography) as l6_2).k, textColor, 0L, weight, null, null, 0L, null, 0L, null, null, 16744442), impl,
                (dirty and 14) or 48, 0, 65532)
            // Two impl.p(true) calls close the text column and then the row. impl.p(false) then
            // closes the group opened with impl.T(821158066).
            impl.p(true)
            impl.p(true)
            impl.p(false)
        }
    }
    // Runs after both the skipped and the drawn path. The stored TutorialPageRecompose gets the
    // incoming changed value, not dirty.
    val scope = impl.r()
    if (scope != null) {
        scope.d = TutorialPageRecompose(title, rawRes, changed)
    }
}

fun showCloseSheet(modifier: r_2, onClose: () -> Any?, composer: l_2, changed: Int) {
    val impl = composer as q_2
    impl.V(1063452598)
    // Same bit scheme: modifier adds 4 or 2 and onClose adds 32 or 16. The mask test below reaches
    // impl.x() only when both checks added their lower bit.
    var dirty = changed or when { impl.g(modifier) -> 4; else -> 2 }
    dirty = dirty or when { impl.i(onClose) -> 32; else -> 16 }
    if ((dirty and 19) == 18 && impl.x()) {
        impl.N()
    } else {
        var scopeSlot = impl.H()
        val empty = V.k_2.a
        // Created only while the slot is empty, with no key. The same coroutine scope is therefore
        // kept on later passes and handed to the button callback.
        if (scopeSlot === empty) {
            scopeSlot = V.b_2.m(EmptyCoroutineContext, impl)
            impl.e0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val pages = TutorialPages.pages
        impl.T(5004770)
        val pagesChanged = impl.i(pages)
        var pageCountSlot = impl.H()
        // Rebuilt only when impl.i(pages) reports a change. Y5.i(3, pages) yields the page-count
        // lambda that N.b turns into the pager state.
        if (pagesChanged || pageCountSlot === empty) {
            pageCountSlot = Y5.i(3, pages)
            impl.e0(pageCountSlot)
        }
        val pageCount = pageCountSlot as () -> Any?
        impl.p(false)
        val pagerState = N.b(pageCount, impl)
        val black = s_2.b
        val modifierCompanion = h0.o_2.a
        // Dims the whole screen by passing 0.68f and black to s_2.b, drawn with RectangleShape.
        val backgroundModifier = androidx.compose.foundation.a.a(
            modifierCompanion.fillMaxSize(1.0f),
            s_2.b(0.68f, black), RectangleShape
        )
        val boxModifier = q0_2.a(backgroundModifier, y.o0_2.e(impl).k).c(modifier)
        val boxPolicy = y.p_2.d(h0.c_2.f, false)
        val compositeKeyHash = impl.P
        val localMap = impl.m()
        val materialized = h0.a.c(impl, boxModifier)
        val nodeFactory = G0.j_2.b
        impl.X()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.h0()
        }
        val setMeasurePolicy = G0.j_2.f
        V.b_2.y(impl, boxPolicy, setMeasurePolicy)
        val setLocalMap = G0.j_2.e
        V.b_2.y(impl, localMap, setLocalMap)
        val setCompositeKeyHash = G0.j_2.g
        if (impl.O || impl.H() != compositeKeyHash) {
            E_2.o(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = G0.j_2.d
        V.b_2.y(impl, materialized, setModifier)

        // Pager with the tutorial pages
        val boxScope = androidx.compose.foundation.layout.a.a
        val pagerModifier = boxScope.a(modifierCompanion.fillMaxSize(1.0f), h0.c_2.j)
        // Children are spaced 64.dp apart. The pager is the only child, and the impl.p(true) right
        // after it closes this column.
        val columnPolicy = y.s_2.a(Arrangement.spacedBy(64.dp, h0.c_2.p), h0.c_2.s, impl, 54)
        val columnHash = impl.P
        val columnLocalMap = impl.m()
        val columnModifier = h0.a.c(impl, pagerModifier)
        impl.X()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.h0()
        }
        V.b_2.y(impl, columnPolicy, setMeasurePolicy)
        V.b_2.y(impl, columnLocalMap, setLocalMap)
        if (impl.O || impl.H() != columnHash) {
            E_2.o(columnHash, impl, columnHash, setCompositeKeyHash)
        }
        V.b_2.y(impl, columnModifier, setModifier)
        z_2.d(pagerState, null, null, null, 0.0f, null, null, false, null, null, null,
            d0.j_2.d(-558805901, pager.PageContent(1, pages), impl), impl, 0)
        impl.p(true)
        // Compares the pager's current page with pages.lastIndex. For an empty list lastIndex is
        // -1.
        val isLastPage = pagerState.j() == pages.lastIndex

        // Button that goes to the next page or closes on the last one
        val buttonAlignModifier = boxScope.a(modifierCompanion, h0.c_2.n)
        val edgePadding = 32f
        // The same 32.dp edge inset is reused for the indicator. The button itself is 72.dp square
        // and drawn with CircleShape.
        val buttonModifier = buttonAlignModifier.padding(edgePadding.dp).size(72.dp)
        val buttonColors = d2_2.a()
        val buttonShape = CircleShape
        impl.T(-1224400529)
        val lastPageChanged = impl.h(isLastPage)
        // 0x70 masks onClose's bit field (16, 32, 64), and the value 32 means the impl.i(onClose)
        // check came back true. Example: changed 0 with a false modifier check and a true onClose
        // check gives dirty 2 or 32 = 34, so onCloseBits is 32.
        val onCloseBits = dirty and 0x70
        // The stored callback is rebuilt when isLastPage, onClose, the coroutine scope or the
        // pager state changes. It therefore captures the current values of all four.
        val buttonChanged = lastPageChanged or (onCloseBits == 32) or impl.i(coroutineScope) or impl.g(pagerState)
        var buttonClickSlot = impl.H()
        if (buttonChanged || buttonClickSlot === empty) {
            buttonClickSlot = ClickCallback(3, onClose, coroutineScope, pagerState, isLastPage)
            impl.e0(buttonClickSlot)
        }
        val onButtonClick = buttonClickSlot as () -> Any?
        impl.p(false)
        // The button content also receives isLastPage, so the icon follows the same flag that the
        // click callback uses.
        m2_2.a(onButtonClick, buttonModifier, buttonShape, 0L, 0L, buttonColors,
            d0.j_2.d(359619006, CheckedIndicator(3, isLastPage), impl), impl, 12582912, 88)

        val indicatorModifier = boxScope.a(modifierCompanion, h0.c_2.m).padding(edgePadding.dp)
        val size = pages.size
        val currentPage = pagerState.j()
        // Takes pages.size and the page read again from pagerState.j(), not the isLastPage flag.
        PageIndicator.draw(PageIndicator.activeColor, PageIndicator.inactiveColor, indicatorModifier, size, currentPage, impl, 54)

        val closeModifier = boxScope.a(modifierCompanion, h0.c_2.h).padding(end = 16.dp)
        impl.T(5004770)
        // The close lambda depends only on onClose, so a page change leaves the stored lambda in
        // place.
        val onCloseChanged = onCloseBits == 32
        var closeClickSlot = impl.H()
        if (onCloseChanged || closeClickSlot === empty) {
            closeClickSlot = TutorialCloseLambda(5, onClose)
            impl.e0(closeClickSlot)
        }
        val onCloseClick = closeClickSlot as () -> Any?
        impl.p(false)
        P3_2.i(onCloseClick, closeModifier, false, null, tutorial.TutorialComposables.closeButtonContent, impl, 196608, 28)
        // Closes the outer box node opened above.
        impl.p(true)
    }
    // As in showTitledTimerHint, this runs whether or not the body was skipped, and it passes the
    // incoming changed value, not dirty.
    val scope = impl.r()
    if (scope != null) {
        scope.d = TutorialRecompose(modifier, onClose, changed, 1)
    }
}

/** Formats the error message for an empty random range. */
fun emptyRangeMessage(start: Number, end: Number): String = "Random range is empty: [$start, $end)."
