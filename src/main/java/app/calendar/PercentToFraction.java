/*
 * Turns a stored percent into a Float on invoke: 25.0 is cast to 25.0f, then divided by 100,
 * giving 0.25f.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;

public final class PercentToFraction implements Function0 {
    public final double percent;

    public PercentToFraction(double percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) percent / 100);
    }
}
