/*
 * Compose helpers for the formatted content list. A producer loads the listed libraries into a
 * produced state, and a restart object calls FormattedContent again with the arguments it saved.
 */
package content

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.ui.compose.UiComponents
import contentstyle.ContentColors
import contentstyle.ContentComponents
import contentstyle.ContentDimens
import contentstyle.ContentPaddings

/** Reads the libraries that the app lists with [onEvent], the reader (none when the app ships no list of them). */
class ContentProducer(private val onEvent: ((Any?) -> Unit)?, private val context: Context, completion: Any?) :
    suspend (ProduceStateScope<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // A null onEvent fails the cast, and the reader may also throw; runCatching catches both,
        // so either case leaves the produced value null.
        scope.value = runCatching { (onEvent as (Any?) -> Any?).invoke(context) }.getOrNull()
    }
}

class FormattedContentRestart(
    private val modifier: androidx.compose.ui.Modifier?, private val onEvent: ((Any?) -> Unit)?,
    private val listState: androidx.compose.foundation.lazy.LazyListState?, private val contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    private val selectable: Boolean, private val clickable: Boolean, private val wrapContent: Boolean, private val colors: ContentColors?,
    private val paddings: ContentPaddings?, private val dimens: ContentDimens?, private val components: ContentComponents?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Uses the same arguments again, with the lowest bit of changed set.
     */
    override fun invoke(c: Any?, f: Any?): Any? = UiComponents.FormattedContent(
        modifier, onEvent, listState, contentPadding, selectable, clickable, wrapContent, colors, paddings, dimens, components,
        c as runtime.Composer, V.b_2.B(changed or 1),
    )
}
