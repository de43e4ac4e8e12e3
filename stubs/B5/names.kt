// kotlin.time: a's d gives a duration in whole milliseconds; c_2 is the unit of a duration.
package B5

import kotlin.time.Duration

typealias c_2 = kotlin.time.DurationUnit

object a {
    fun d(duration: Duration): Long = duration.inWholeMilliseconds
}
