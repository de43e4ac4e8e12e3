// kotlinx-datetime's LocalTime as the code holds it: a(seconds) is fromSecondOfDay, f the java.time value.
package R5

class C_2(@JvmField val f: java.time.LocalTime) {
    companion object {
        @JvmStatic
        fun a(secondOfDay: Int) = C_2(java.time.LocalTime.ofSecondOfDay(secondOfDay.toLong()))
    }
}
