/*
 * Flips a shared Compose boolean on each single tap of the chart, toggling its expanded state.
 */
package app.calendar

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

class ChartTapToggleListener(private val expandedState: MutableState<Boolean>) : ChartGestureAdapter() {
    override fun onChartSingleTapped(me: MotionEvent) {
        expandedState.value = !expandedState.value
    }
}
