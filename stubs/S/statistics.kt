// Material 3 names of the statistics screen's session editor: the modal bottom sheet (t3_2: f
// rememberModalBottomSheetState, a ModalBottomSheet), the date picker state (Q1_2, in Q1_2.kt: O1_2
// creates one; H0_2.v saves it).
package S

import V.call
import V.value
import V.l_2
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
object t3_2 {
    /** rememberModalBottomSheetState, the sheet opened in full. */
    @JvmStatic
    fun f(changed: Int, default: Int, composer: l_2): Any {
        // Always true whatever the mask says; the library's default is false.
        return composer.value { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
    }

    /** ModalBottomSheet(onDismissRequest, …, dragHandle, …, content); zeros and nulls stand for the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: Any, maxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: d0.d_2?,
        windowInsets: Any?, properties: Any?, content: d0.d_2, composer: l_2, changed: Int,
    ) = composer.call {
        // A null drag handle gives none, not the library's default handle; the other styling
        // arguments are ignored.
        ModalBottomSheet(
            onDismissRequest, modifier ?: Modifier, sheetState as SheetState,
            dragHandle = slot(dragHandle),
            content = { (content.lambda as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) },
        )
    }
}

/** Creates a date picker state: selected date, displayed month, years, selectable dates, locale, display mode (0 picker). */
@OptIn(ExperimentalMaterial3Api::class)
class O1_2(
    private val selected: Long?, private val displayed: Long?, private val years: IntRange,
    private val selectable: SelectableDates, private val locale: Locale, private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = Q1_2(
        DatePickerState(locale, selected, displayed, years, if (mode == 1) DisplayMode.Input else DisplayMode.Picker, selectable),
    )
}

/** Saves a date picker state as a list: selected date, displayed month, first and last year, display mode (1 input). */
object H0_2 {
    @JvmField
    @OptIn(ExperimentalMaterial3Api::class)
    val v: SaverScope.(Q1_2) -> Any? = {
        listOf(it.selectedDateMillis, it.displayedMonthMillis, it.yearRange.first, it.yearRange.last, if (it.displayMode == DisplayMode.Input) 1 else 0)
    }
}
