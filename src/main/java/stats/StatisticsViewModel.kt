package stats

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Minutes of work and of breaks, and the interruptions of work sessions. */
data class StatisticsUiState(val totalTrend: Long = 0, val netTrend: Long = 0, val floatTrend: Long = 0)

class StatisticsViewModel : ViewModel() {
    /**
     * Every trend starts at zero until a new state is set.
     */
    val uiState = MutableStateFlow(StatisticsUiState())
}
