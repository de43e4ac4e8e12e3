// Stand-ins for the styles of formatted text content (the renderer keeps its own): colours,
// paddings of blocks, lists and items, dimensions, and components.
package contentstyle

import androidx.compose.foundation.layout.PaddingValues

data class ContentColors(val background: Long, val text: Long, val codeBackground: Long, val codeText: Long, val link: Long) {
    /** The text colour, as the licence text reads it. */
    val textColor: Long get() = text
}

data class ContentPaddings(
    val block: PaddingValues, val code: PaddingValues, val list: PaddingValues, val listItem: PaddingValues,
    val quote: PaddingValues, val kind: Int,
)

data class ContentDimens(val dividerThickness: Float)

class ContentComponents
