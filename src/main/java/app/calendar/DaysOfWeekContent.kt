/*
 * Draws a calendar header and body side by side in one row. The left column has a square spacer
 * followed by one cell per entry in daysOfWeek. Only days whose number is 1, 3 or 5 show a locale
 * day name; the rest get a blank cell of the same height, so the cells line up with the body rows.
 * The right column hands a DaysOfWeekLambda to A2.z_2.j together with the LazyListState screen.
 * That lambda is rebuilt only when one of its keyed inputs changes.
 */
package app.calendar

import S.l6_2
import S.m6_2
import S.z5_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import h0.a

import app.locale.DayNames
import app.time.DayOfWeekNumbers

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import java.util.Locale

/**
 * Holds every value the header and body need. horizontalPadding sets the start padding, the
 * leading spacer size and each cell height. itemWidth sets the padding around each cell.
 */
internal class DaysOfWeekContent(
    private val horizontalPadding: Float,
    private val daysOfWeek: List<DayOfWeek>,
    private val itemWidth: Float,
    private val locale: Locale,
    private val screen: LazyListState,
    private val startDate: LocalDate,
    private val firstDayOfWeek: DayOfWeek,
    private val endDate: LocalDate,
    private val today: LocalDate,
    private val monthEpochMillis: Long,
    private val selectedDays: Map<*, *>,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    /**
     * The nested layout nodes are opened and closed in strict order: the outer row first, then the
     * label column, then the body column. Each opening pairs with a p(true) further down.
     * Reordering these calls would put content into the wrong node.
     */
    override fun invoke(par0: Any?, par1: Any?): Any? {
        val composer = par0 as V.l_2
        // Skip when the group is unchanged and may be skipped
        if (((par1 as Number).toInt() and 3) == 2 && (composer as V.q_2).x()) {
            (composer as V.q_2).N()
        } else {
            val modifier0 = h0.o_2.a
            val filled = modifier0.wrapContentHeight()
            val colorSchemeLocal = S.F0_2.a
            val restartGroup = composer as V.q_2
            // The background color is field p of the S.D0_2 value read from the composer through
            // S.F0_2.a, painted with a rectangle shape.
            val background = androidx.compose.foundation.a.a(filled,
                    (restartGroup.k(colorSchemeLocal) as S.D0_2).p, RectangleShape)
            val vertical = 16f
            // The padding is horizontalPadding at the start, 16dp top and bottom, and a fixed 32dp
            // at the end. For example, a horizontalPadding of 48 gives 48, 16, 32 and 16 dp.
            val e = background.padding(horizontalPadding.dp, vertical.dp, 32.dp, vertical.dp)
            val rowPolicy = y.f0_2.a(Arrangement.Start, h0.c_2.o, composer, 0)
            val compositeKeyHash = restartGroup.P
            val myDir2 = restartGroup.m()
            val modifier2 = h0.a.c(composer, e)
            val invoke = G0.j_2.b
            restartGroup.X()
            if (restartGroup.O) {
                restartGroup.l(invoke)
            } else {
                restartGroup.h0()
            }
            val setMeasurePolicy = G0.j_2.f
            V.b_2.y(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = G0.j_2.e
            V.b_2.y(composer, myDir2, setLocalMap)
            val yVar = G0.j_2.g
            if (restartGroup.O || restartGroup.H() != compositeKeyHash) {
                o.E_2.o(compositeKeyHash, restartGroup, compositeKeyHash, yVar)
            }
            val setModifier = G0.j_2.d
            V.b_2.y(composer, modifier2, setModifier)
            val c = modifier0.wrapContentSize()
            val start = h0.c_2.s
            val columnPolicy = y.s_2.a(Arrangement.Top, start, composer, 48)
            val compositeKeyHash3 = restartGroup.P
            val value8 = restartGroup.m()
            val modifier4 = h0.a.c(composer, c)
            restartGroup.X()
            if (restartGroup.O) {
                restartGroup.l(invoke)
            } else {
                restartGroup.h0()
            }
            V.b_2.y(composer, columnPolicy, setMeasurePolicy)
            V.b_2.y(composer, value8, setLocalMap)
            if (restartGroup.O || restartGroup.H() != compositeKeyHash3) {
                o.E_2.o(compositeKeyHash3, restartGroup, compositeKeyHash3, yVar)
            }
            V.b_2.y(composer, modifier4, setModifier)
            val padding = horizontalPadding
            // The leading square has the same side as the start padding. With 48 it is 48dp by
            // 48dp, which keeps the first label clear of the corner.
            y.p_2.a(modifier0.size(padding.dp), composer, 6)
            // Only these day numbers get a label; the others get an empty spacer
            val of = arrayListOf(1, 3, 5)
            restartGroup.T(-241618453)
            val daysOfWeek2 = this.daysOfWeek
            val it = daysOfWeek2.iterator()
            while (it.hasNext()) {
                val next2 = it.next()
                // DayOfWeekNumbers.dayNumber maps each DayOfWeek to the number checked here. A day
                // mapping to 2, for example, gets the blank branch.
                if (of.contains(DayOfWeekNumbers.dayNumber(next2))) {
                    restartGroup.T(-1577734727)
                    val labelModifier = modifier0.padding(itemWidth.dp).height(padding.dp)
                    // The name is taken by the java.time ordinal, where Monday is 0 and Sunday is
                    // 6. The list from DayNames.forLocale must therefore hold at least seven
                    // entries, and each entry must be a String.
                    val name = DayNames.forLocale(locale)[next2.ordinal] as String
                    val typographyLocal = m6_2.a
                    z5_2.b(name, labelModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((composer as V.q_2).k(typographyLocal) as l6_2).o, composer, 48, 0, 65532)
                    restartGroup.p(false)
                } else {
                    restartGroup.T(-1577267898)
                    // The blank cell uses the same padding and the same height, padding.dp, as a
                    // label cell, so rows stay aligned whatever day is hidden.
                    y.p_2.a(modifier0.padding(itemWidth.dp).size(padding.dp), composer, 6)
                    restartGroup.p(false)
                }
            }
            // Closes the loop group, then the label column.
            restartGroup.p(false)
            restartGroup.p(true)
            // The body column is aligned with h0.c_2.r, unlike the label column, which uses
            // h0.c_2.s.
            val a2 = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
            val i4 = restartGroup.P
            val localDateReadHour = restartGroup.m()
            val f = h0.a.c(composer, modifier0)
            val invoke2 = G0.j_2.b
            restartGroup.X()
            if (restartGroup.O) {
                restartGroup.l(invoke2)
            } else {
                restartGroup.h0()
            }
            V.b_2.y(composer, a2, G0.j_2.f)
            V.b_2.y(composer, localDateReadHour, G0.j_2.e)
            val yVar4 = G0.j_2.g
            if (restartGroup.O || restartGroup.H() != i4) {
                o.E_2.o(i4, restartGroup, i4, yVar4)
            }
            V.b_2.y(composer, f, G0.j_2.d)
            val dayXOffset = modifier0.wrapContentSize()
            // Padding values are derived from screen on each pass, so they follow the list state.
            val paddingValues = v.c_2.i(this.screen, composer)
            restartGroup.T(-1224400529)
            val objectX = restartGroup.i(this.startDate) or restartGroup.i(this.locale)
            // The checks use a non-short-circuit or, so every key comparison runs on every pass.
            // firstDayOfWeek is compared by its ordinal, and mode is compared as an Int.
            val objectX2 = objectX or restartGroup.e(this.firstDayOfWeek.ordinal) or restartGroup.i(daysOfWeek2)
            val objectX3 = objectX2 or restartGroup.i(this.endDate)
            val objectX4 = objectX3 or restartGroup.i(this.today)
            val objectX5 = objectX4 or restartGroup.f(this.monthEpochMillis)
            val objectX6 = restartGroup.i(this.selectedDays) or objectX5 or restartGroup.e(this.mode) or restartGroup.d(padding)
            var value6 = restartGroup.H()
            // A new DaysOfWeekLambda is built when any keyed input changed or the slot holds the
            // V.k_2.a sentinel. Otherwise the stored instance is reused.
            if (objectX6 || value6 === V.k_2.a) {
                val value7 = DaysOfWeekLambda(this.mode, this.locale, this.startDate, this.firstDayOfWeek, padding,
                        daysOfWeek2, this.endDate, this.today, this.itemWidth,
                        this.monthEpochMillis, this.selectedDays)
                restartGroup.e0(value7)
                value6 = value7
            }
            val content = value6 as (Any?) -> Any?
            restartGroup.p(false)
            // The lazy content is laid out with the screen state and the computed padding values.
            // The remembered lambda supplies the items.
            A2.z_2.j(dayXOffset, this.screen, null, null, null, paddingValues, false, null, content, composer, 6, 444)
            restartGroup.p(true)
            // Closes the body column, then the outer row, in the reverse order of how they were
            // opened.
            restartGroup.p(true)
        }
        return Unit
    }
}
