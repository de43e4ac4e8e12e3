// Compose helpers that R8 merged: the licences list (UiComponents.FormattedContent, the stand-in
// renderer), and the packed TextUnit's checks and packing.
package util

import app.ui.compose.UiComponents

object ComposeUtils {
    @JvmStatic
    fun scrollingList(
        modifier: androidx.compose.ui.Modifier?, onEvent: ((Any?) -> Unit)?, listState: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, selectable: Boolean, clickable: Boolean, wrapContent: Boolean,
        colors: contentstyle.ContentColors?, paddings: contentstyle.ContentPaddings?, dimens: contentstyle.ContentDimens?,
        components: contentstyle.ContentComponents?, composer: V.l_2, changed: Int,
    ) = UiComponents.FormattedContent(
        modifier, onEvent, listState, contentPadding, selectable, clickable, wrapContent, colors, paddings, dimens, components,
        composer, changed,
    )

    /** Fails for a unit that takes no arithmetic (unspecified). */
    @JvmStatic
    fun checkArithmetic(packed: Long) = check((packed ushr 32) != 0L) { "Cannot perform operation for Unspecified type." }

    @JvmStatic
    fun packTextUnit(value: Float, unitBits: Long): Long = unitBits or (value.toRawBits().toLong() and 0xffffffffL)
}
