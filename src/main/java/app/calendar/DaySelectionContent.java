/*
 * Captures a day of week, a label map and a timestamp; on invoke it casts its first argument to
 * V.l_2 and passes it and the captured values, with V.b_2.B(1), to DaySelectionKt.DaySelection.
 */
package app.calendar;

import app.days.DaySelectionKt;
import java.time.DayOfWeek;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DaySelectionContent implements Function2 {
    public final DayOfWeek dayOfWeek;
    public final Map labels;
    public final long timestamp;

    /**
     * changed is not stored, and invoke ignores its second argument and computes its own flag
     * value.
     */
    public DaySelectionContent(DayOfWeek dayOfWeek, Map labels, long timestamp, int changed) {
        this.dayOfWeek = dayOfWeek;
        this.labels = labels;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object page, Object arg1) {
        V.l_2 composer = (V.l_2) page;
        int changed = V.b_2.B(1);
        DayOfWeek localDayOfWeek = dayOfWeek;
        Map localLabels = labels;
        long localTimestamp = timestamp;
        DaySelectionKt.DaySelection(localDayOfWeek, localLabels, localTimestamp, composer, changed);
        return Unit.INSTANCE;
    }
}
