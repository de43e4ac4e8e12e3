// Compose UI text, as the licence text builds it from HTML: the annotated string's builder
// (text, span styles and annotation ranges), span and paragraph styles from the R8 default masks,
// string annotations, the HTML tag handler and the packed text range, bullet indents, and
// TextStyle.copy. The builder here keeps the ranges in a list and makes the real AnnotatedString.
package text

import android.text.Editable
import android.text.Html
import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import org.xml.sax.XMLReader

/** ParagraphStyle(textAlign, textIndent); the mask's bit 0 leaves the alignment, bit 3 the indent at its default. */
fun ParagraphStyle(textAlign: Int, textIndent: androidx.compose.ui.text.style.TextIndent?, default: Int) = ParagraphStyle(
    textAlign = if ((default and 1) != 0) TextAlign.Unspecified else when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    },
    textIndent = if ((default and 8) != 0) null else textIndent,
)

/** SpanStyle with packed colours and text units; a 0 colour or unit stands for unspecified. */
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis: Any?, fontFamily: androidx.compose.ui.text.font.FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
    baselineShift: androidx.compose.ui.text.style.BaselineShift?, textGeometricTransform: Any?, localeList: Any?, background: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: Any?, default: Int,
) = SpanStyle(
    color = S.color(color), fontSize = S.textUnit(fontSize), fontWeight = fontWeight, fontStyle = fontStyle,
    fontFamily = fontFamily, fontFeatureSettings = fontFeatureSettings, letterSpacing = S.textUnit(letterSpacing),
    baselineShift = baselineShift, background = S.color(background), textDecoration = textDecoration,
)

/** A string annotation's value; its range's tag is the key. */
class StringAnnotation(@JvmField val value: String)

/** An annotation of [item] over start..end with [tag]; the Int form leaves the tag empty (mask 8). */
class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String) {
    constructor(item: Any?, start: Int, end: Int, @Suppress("UNUSED_PARAMETER") default: Int) : this(item, start, end, "")
}

/** An annotation of the HTML under its key. */
class AnnotationSpan(@JvmField val key: String, @JvmField val value: String)

/** A list item's bullet at a nesting level, as the tag handler marks it. */
class LeveledBulletSpan(@JvmField val level: Int, @JvmField val bullet: Any?)

object BulletDefaults {
    /** The indent of one bullet level: 1 em, packed. */
    @JvmField
    val indentation: Long = (2L shl 32) or 1f.toRawBits().toLong()
}

class AnnotatedStringBuilder(capacity: Int) {
    val text = StringBuilder(capacity)
    val annotations = mutableListOf<AnnotationRange>()
    private val styles = mutableListOf<AnnotationRange>()

    fun append(string: AnnotatedString) {
        val offset = text.length
        text.append(string.text)
        // Ranges shift by the text already held, so a 0..3 style appended after 5 characters
        // becomes 5..8. Its paragraph styles and annotations are dropped, unlike Compose's append.
        string.spanStyles.forEach { styles.add(AnnotationRange(it.item, it.start + offset, it.end + offset, "")) }
    }

    fun addStyle(style: SpanStyle, start: Int, end: Int) {
        styles.add(AnnotationRange(style, start, end, ""))
    }

    fun toAnnotatedString(): AnnotatedString {
        val builder = androidx.compose.ui.text.AnnotatedString.Builder(text.length)
        builder.append(text.toString())
        styles.forEach { builder.addStyle(it.item as SpanStyle, it.start, it.end) }
        annotations.forEach {
            // Items of any other kind are skipped.
            when (val item = it.item) {
                is ParagraphStyle -> builder.addStyle(item, it.start, it.end)
                is StringAnnotation -> builder.addStringAnnotation(it.tag, item.value, it.start, it.end)
                is LinkAnnotation -> builder.addLink(item as LinkAnnotation.Url, it.start, it.end)
            }
        }
        return builder.toAnnotatedString()
    }
}

object HtmlSupport {
    /** Marks the items of nested lists with the bullet spans that the licence text reads. */
    @JvmField
    val tagHandler = Html.TagHandler { opening, tag, output, reader -> handleTag(opening, tag, output, reader) }

    private var listLevel = 0

    private fun handleTag(opening: Boolean, tag: String, output: Editable, reader: XMLReader) {
        // Tags match in any case; an li outside a list still gets level 1.
        when (tag.lowercase()) {
            "ul", "ol" -> listLevel += if (opening) 1 else -1
            "li" -> mark(opening, output) { LeveledBulletSpan(listLevel.coerceAtLeast(1), null) }
        }
    }

    private class Mark(val span: Any)

    private fun mark(opening: Boolean, output: Editable, span: () -> Any) {
        if (opening) {
            // A zero-length MARK_MARK span stays at this offset while the item's text is appended
            // after it.
            output.setSpan(Mark(span()), output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            // The last mark is taken as the innermost open item; a close with no open mark is
            // ignored.
            val mark = output.getSpans(0, output.length, Mark::class.java).lastOrNull() ?: return
            val start = output.getSpanStart(mark)
            output.removeSpan(mark)
            // An empty item gets no span.
            if (start != output.length) output.setSpan(mark.span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** TextRange(start, end), packed: the start in the high 32 bits, the end in the low. */
    @JvmStatic
    fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/**
 * copyStyle passes only colour, size and weight on, unlike TextStyle.copy.
 */
object TextStyle {
    /** TextStyle.copy(color, fontSize, fontWeight, ...); bits 0, 1 and 2 of the mask leave those three as they are. */
    @JvmStatic
    fun copyStyle(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontStyle: Any?, fontSynthesis: Any?, letterSpacing: Long, baselineShift: Any?, lineHeight: Long, textAlign: Any?,
        textIndent: Any?, default: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if ((default and 1) != 0) style.color else S.color(color),
        fontSize = if ((default and 2) != 0) style.fontSize else S.textUnit(fontSize),
        fontWeight = if ((default and 4) != 0) style.fontWeight else fontWeight,
    )
}
