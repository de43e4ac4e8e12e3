// Foundation's LazyColumn (h), LazyRow (j) and HorizontalPager (d), Compose UI's painterResource (N), a stand-in for its text selection handle (n: the
// library keeps it internal; it draws a small mark the size of the line), Lottie's lottieTask (M,
// private in the library: the raw resource's load task under the cache key); m the app's label dialog.
package A2

import V.call
import V.value
import V.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.airbnb.lottie.LottieCompositionFactory
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object z_2 {
    /** The app's label dialog; bits 5 to 7 of the mask: nothing chosen at the start when 6 is set. */
    @JvmStatic
    fun m(
        title: String, single: Boolean, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, labels: List<*>, unused: Any?,
        initial: Collection<*>?, unused2: Any?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call { app.calendar.ui.LabelDialog(title, single, onConfirm, onDismiss, labels, initial ?: emptyList<Any>()) }

    /** painterResource(id). */
    @JvmStatic
    fun N(composer: l_2, id: Int): androidx.compose.ui.graphics.painter.Painter {
        return composer.value { androidx.compose.ui.res.painterResource(id) }
    }

    /**
     * Only modifier and state reach LazyColumn. Content padding, reverse layout, arrangement,
     * alignment, userScrollEnabled and flingBehavior are ignored, unlike the real LazyColumn,
     * which applies them all.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier, state: LazyListState, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>,
        composer: l_2, changed: Int, default: Int,
    ) = composer.call { LazyColumn(modifier, state) { (content as (Any?) -> Any?)(this) } }

    /** LazyRow(modifier, state, flingBehavior, content); the others stand for their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(
        modifier: Modifier, state: LazyListState, contentPadding: Any?, reverseLayout: Any?, horizontalArrangement: Any?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean, overscroll: Any?,
        content: (Any?) -> Any?, composer: l_2, changed: Int, default: Int,
    ) = composer.call { androidx.compose.foundation.lazy.LazyRow(modifier, state, flingBehavior = flingBehavior) { content(this) } }

    @JvmStatic
    fun n(
        positionProvider: Any?, isStartHandle: Boolean, direction: Any?, handlesCrossed: Boolean, minTouchTargetSize: Long,
        lineHeight: Float, modifier: Modifier, composer: l_2, changed: Int,
    ) = composer.call { Box(modifier.size(2.dp, lineHeight.dp).background(Color.Gray)) }

    @JvmStatic
    fun M(context: android.content.Context, spec: com.airbnb.lottie.compose.LottieCompositionSpec.RawRes, cacheKey: String?) =
        if (cacheKey == "__LottieInternalDefaultCacheKey__") LottieCompositionFactory.fromRawRes(context, spec.resId)
        else LottieCompositionFactory.fromRawRes(context, spec.resId, cacheKey)

    /** HorizontalPager(state) with its page content; the other arguments stand for their defaults. */
    @JvmStatic
    fun d(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?,
        content: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        HorizontalPager(state, modifier ?: Modifier) { page ->
            (content.lambda as ComposableLambda).invoke(this, page, currentComposer, 0)
        }
    }
}
