package app.calendar

import app.flow.PurchaseRecord
import java.time.DayOfWeek

/**
 * Placeholder for the statistics overview (I2.f_2.b, the statistics overview issue): shows nothing
 * until that member comes in; then this file goes.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun I2.f_2.b(
    firstDayOfWeek: DayOfWeek, dayStartSeconds: Int, stats: StatsResult?, labels: List<PurchaseRecord>,
    onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit, actions: MainViewModel,
    composer: V.l_2, changed: Int,
) = Unit
