// kotlinx-datetime: a DatePeriod's total months (f), which the library keeps internal (totalMonths).
package R5

import kotlinx.datetime.DatePeriod

fun DatePeriod.f(): Int = years * 12 + months
