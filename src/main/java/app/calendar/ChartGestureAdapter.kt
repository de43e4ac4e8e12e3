package app.calendar

import android.view.MotionEvent

/** A chart's gesture listener that does nothing until a subclass says otherwise. */
abstract class ChartGestureAdapter {
    open fun onChartSingleTapped(me: MotionEvent) {}
}
