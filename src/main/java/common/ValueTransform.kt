package common

import app.model.SubscriptionSet
import java.time.DayOfWeek

/** A change of a settings part, picked by kind (24: switches a day of the productivity reminder on or off). */
class ValueTransform(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    /**
     * Any other kind gives the state back unchanged.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        24 -> (state as SubscriptionSet).let { reminder ->
            val day = (value as DayOfWeek).value
            // Removing keeps the order; adding sorts again, so days stay ascending (Monday 1 to
            // Sunday 7): [1, 5] plus Wednesday (3) gives [1, 3, 5].
            reminder.copy(days = if (day in reminder.days) reminder.days - day else (reminder.days + day).sorted())
        }
        else -> state
    }
}
