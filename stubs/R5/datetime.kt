// kotlinx-datetime: LocalDate (x_2), DatePeriod (b_2, whose b is its days and f() its total months),
// the date units (p_2: a day, c month, d year) and plus (y_2: d by a period, a by a number of units).
package R5

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

typealias x_2 = LocalDate

typealias b_2 = DatePeriod

val DatePeriod.b: Int get() = days

fun DatePeriod.f(): Int = years * 12 + months

object p_2 {
    @JvmField val a: DateTimeUnit.DateBased = DateTimeUnit.DAY
    @JvmField val c: DateTimeUnit.DateBased = DateTimeUnit.MONTH
    @JvmField val d: DateTimeUnit.DateBased = DateTimeUnit.YEAR
}

object y_2 {
    @JvmStatic
    fun d(date: LocalDate, period: DatePeriod): LocalDate = date.plus(period)

    @JvmStatic
    fun a(date: LocalDate, value: Int, unit: DateTimeUnit.DateBased): LocalDate = date.plus(value, unit)
}
