// Material 3's date picker state (Q1_2), whose selectable dates (c) can be set again and whose b() is
// the selected date in milliseconds.
package S

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
class Q1_2(private val real: DatePickerState) : DatePickerState by real {
    @JvmField
    val c = mutableStateOf(real.selectableDates)

    override val selectableDates: SelectableDates get() = c.value

    fun b(): Long? = real.selectedDateMillis
}
