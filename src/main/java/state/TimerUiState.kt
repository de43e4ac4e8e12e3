package state

/** The timer screen's state: the label and the time that the timer shows. */
data class TimerUiState(val label: String = "", val time: String = "")
