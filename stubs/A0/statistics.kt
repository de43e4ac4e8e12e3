// A lambda bag of the statistics screen: kind 28 restores a date picker state from the list that
// S.H0_2.v saves, with the selectable dates and locale it captured.
package A0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class E_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val list = saved as List<*>
        return S.Q1_2(
            DatePickerState(
                second as Locale, list[0] as Long?, list[1] as Long?, (list[2] as Int)..(list[3] as Int),
                if (list[4] == 1) DisplayMode.Input else DisplayMode.Picker, first as SelectableDates,
            ),
        )
    }
}
