package stats

import app.dnd.SettingsViewModel
import app.dnd.onToggleProductivityReminderDay
import java.time.DayOfWeek
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to one of the settings view model's functions of one argument (kind 17: a day's toggle). */
class ViewModelFunction(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The bound receiver must be a SettingsViewModel and the argument a DayOfWeek, or a cast
     * throws.
     */
    override fun invoke(p: Any?): Any? {
        (boundReceiver as SettingsViewModel).onToggleProductivityReminderDay(p as DayOfWeek)
        return Unit
    }
}
