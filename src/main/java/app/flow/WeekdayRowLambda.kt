/*
 * WeekdayRowLambda is a two-argument function whose switchIndex chooses between a row of weekday
 * buttons and a dialog entry host. For index 0, first is the starting DayOfWeek, second a set of
 * days, third the base colors, fourth a handler taking a DayOfWeek and fifth a Locale. The week is
 * rotated to start at first, and each day becomes a button labelled by ComposableContent branch 0.
 * Any other index reads first as a back stack entry, second as a DialogNavigator, third as a
 * SaveableStateHolder, fourth as a state list and fifth as the destination, and shows the
 * destination through ComposableContent branch 6.
 */
package app.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import h0.a
import S.D0_2
import S.F0_2
import S.P3_2
import S.n2_2
import V.V0_2
import V.V_2
import V.l0_2
import java.time.DayOfWeek
import java.util.Locale
import y.f0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class WeekdayRowLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val switchIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyValue: V_2 = V.k_2.a
        when (switchIndex) {
            0 -> {
                val composer: V.l_2 = p1 as V.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val rowModifier: h0.r_2 = g4.a.H(
                    h0.o_2.a.fillMaxWidth(1.0f),
                    g4.a.G(composer), false
                ).padding(top = 8.dp)
                val row: MeasurePolicy = f0_2.a(Arrangement.spacedBy(4.dp, h0.c_2.r), h0.c_2.p, composer, 54)
                val impl = composer as V.q_2
                val hash = impl.P
                val locals: l0_2 = impl.m()
                val materialized: h0.r_2 = h0.a.c(composer, rowModifier)
                val factory: G0.i = G0.j_2.b
                impl.X()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.h0()
                }
                V.b_2.y(composer, row, G0.j_2.f)
                V.b_2.y(composer, locals, G0.j_2.e)
                val setHash: G0.h_2 = G0.j_2.g
                if (impl.O || impl.H() != hash) {
                    o.E_2.o(hash, impl, hash, setHash)
                }
                V.b_2.y(composer, materialized, G0.j_2.d)
                // Rotate the week so that it starts at the configured first day.
                val days = DayOfWeek.values()
                val firstIndex = days.indexOf(first as DayOfWeek)
                // For example, if first is SUNDAY the index is 6, so drop gives SUNDAY and take
                // gives MONDAY through SATURDAY, and the row starts on Sunday. Because first is
                // cast to DayOfWeek, indexOf always finds it.
                val orderedDays = days.drop(firstIndex) + days.take(firstIndex)
                impl.T(-1377893007)
                for (day in orderedDays) {
                    impl.T(-1377889146)
                    val contains = (second as Set<*>).contains(day)
                    val baseColors = third as n2_2
                    // Days found in second get colors built from the color scheme's a value, once
                    // through o0.s_2.b with 0.3f and once as is. All other days reuse the base c
                    // and d values.
                    val colors = if (contains) {
                        val colorSchemeLocal: V0_2 = F0_2.a
                        n2_2.a(
                            baseColors,
                            o0.s_2.b(0.3f, (impl.k(colorSchemeLocal) as D0_2).a),
                            (impl.k(colorSchemeLocal) as D0_2).a, 0L, 12
                        )
                    } else {
                        n2_2.a(
                            baseColors,
                            baseColors.c,
                            baseColors.d, 0L, 12
                        )
                    }
                    impl.p(false)
                    impl.T(-1633490746)
                    val onDayClick = fourth as (DayOfWeek) -> Unit
                    // The non-short-circuit or runs both checks. A new DayClickAction bound to
                    // this day is built when either returns true or the slot is empty.
                    val changed = impl.g(onDayClick) or impl.e(day.ordinal)
                    var remembered = impl.H()
                    if (changed || remembered === emptyValue) {
                        remembered = DayClickAction(2, onDayClick, day)
                        impl.e0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.p(false)
                    // The button's label is ComposableContent branch 0 with the Locale and this
                    // day, which looks up the day's name by ordinal.
                    P3_2.e(
                        onClick,
                        null,
                        false,
                        null,
                        colors,
                        d0.j_2.d(
                            1070834993, ComposableContent(
                                0,
                                fifth as Locale, day
                            ), composer
                        ), composer, 1572864
                    )
                }
                impl.p(false)
                impl.p(true)
                return Unit
            }
            else -> {
                val composer: V.l_2 = p1 as V.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as V.q_2
                    if (impl.x()) {
                        impl.N()
                        return Unit
                    }
                }
                val impl = composer as V.q_2
                val entry = first as NavBackStackEntry
                val navigator = second as DialogNavigator
                // EffectLambda captures the state list from fourth, the entry and the navigator,
                // but only the entry and navigator are checked before reuse.
                val changed = impl.i(entry) or impl.i(navigator)
                var remembered = impl.H()
                if (changed || remembered === emptyValue) {
                    remembered = EffectLambda(fourth as SnapshotStateList<Any?>, entry, navigator, 4)
                    impl.e0(remembered)
                }
                V.b_2.d(entry, remembered as (Any?) -> Any?, impl)
                // Branch 6 of ComposableContent invokes the destination's content with this entry.
                val content = d0.j_2.d(
                    -497631156, ComposableContent(6, fifth as DialogNavigator.Destination, entry), impl
                )
                // The entry, the holder in third and the content built above go to g4.a.e, with
                // 384 as flags.
                g4.a.e(entry, third as SaveableStateHolder, content, impl, 384)
                return Unit
            }
        }
    }
}
