// Stand-ins for Compose foundation's text field selection (internal to the library): the selection
// manager (W_2: the field's state d, a handle's position j, the value k with its packed selection
// b), the field state's coordinates (c) and layout (d, whose a is the layout), the layout's input text
// and paragraphs, the drag observer of a handle (O), its position provider (X_2, l_2) and the
// handle's recompose lambda (f_2).
package L

import androidx.compose.ui.layout.LayoutCoordinates

class W_2 {
    var d: FieldState? = null
    var value = Value(0L)
    var handles = LongArray(2)

    fun j(isStartHandle: Boolean): Long = handles[if (isStartHandle) 0 else 1]

    fun k(): Value = value
}

class Value(@JvmField val b: Long)

class FieldState(private val coordinates: LayoutCoordinates?, private val layout: LayoutProxy?) {
    fun c(): LayoutCoordinates? = coordinates

    fun d(): LayoutProxy? = layout
}

class LayoutProxy(@JvmField val a: TextLayout)

class TextLayout(@JvmField val a_2: LayoutInput, @JvmField val b: Paragraphs)

class LayoutInput(@JvmField val a_2: androidx.compose.ui.text.AnnotatedString)

/** The lines of the paragraphs: b and f the line counts, h the paragraphs' infos. */
class Paragraphs(@JvmField val b: Int, @JvmField val f: Int, @JvmField val h: List<R0.B_2>, private val lineEnds: IntArray) {
    fun d(offset: Int): Int = lineEnds.indexOfFirst { offset <= it }.let { if (it < 0) lineEnds.lastIndex else it }

    /**
     * visibleEnd is ignored here; the library's line end leaves out trailing whitespace when it is
     * true.
     */
    fun c(line: Int, visibleEnd: Boolean): Int = lineEnds[line]

    fun m(line: Int) = require(line in 0 until b) { "lineIndex($line) is out of bounds [0, $b)" }
}

interface l_2

class O(val manager: W_2, val isStartHandle: Boolean) : H.v0_2

class X_2(val manager: W_2, val isStartHandle: Boolean) : l_2

class f_2(private val isStartHandle: Boolean, private val direction: androidx.compose.ui.text.style.ResolvedTextDirection, private val manager: W_2, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.ui2.ComposeHelpers.selectionHandle(isStartHandle, direction, manager, composer as V.l_2, V.b_2.B(changed or 1))
        return Unit
    }
}
