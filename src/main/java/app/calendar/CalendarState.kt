package app.calendar

import app.flow.PurchaseRecord
import app.model.DateType
import app.options.AxisOptions

/** An entry of a calendar state, by id. */
data class CalendarEntry(val id: Long)

/**
 * The state of the main (calendar) view model; a new instance is its initial state. The chart reads its
 * data ([state]), its type ([selectType], drawn as a line where [isTypeSelect]), what it measures
 * ([selectDate]) and the labels ([contentVariant]).
 */
data class CalendarState(
    val content: Any? = null,
    val state: ChartData = ChartData(),
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val selected: Boolean = false,
    val expanded: Boolean = false,
    val entries: List<CalendarEntry> = emptyList(),
    val selectType: AxisOptions = AxisOptions.DAYS,
    val selectDate: DateType = DateType.TIME,
    val isTypeSelect: Boolean = false,
    val contentVariant: List<PurchaseRecord> = emptyList(),
) {
    /** How the chart's values are formatted: as what it measures. */
    val formatOption: DateType get() = selectDate
}
