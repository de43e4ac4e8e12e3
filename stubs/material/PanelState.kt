// Material 3: a bottom sheet's state (SheetState), with what the code asks of it: whether it is
// shown, and closing it.
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class PanelState(val sheet: SheetState) {
    fun isVisible(): Boolean = sheet.isVisible

    suspend fun close() = sheet.hide()
}
