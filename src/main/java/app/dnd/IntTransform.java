/*
 * Function1 whose kind picks what to copy with result substituted: 0 copies a ToggleSettings, 1 a
 * SubscriptionSet, and any other kind a DisplaySettings. The argument must be the type that kind
 * expects or the cast throws; new IntTransform(5, 1) applied to a SubscriptionSet returns a copy
 * given 5.
 */
package app.dnd;

import app.model.DisplaySettings;
import app.model.SubscriptionSet;
import app.model.ToggleSettings;

public final class IntTransform implements kotlin.jvm.functions.Function1 {
    public final int result;
    public final int kind;

    public IntTransform(int value, int kind) {
        this.kind = kind;
        this.result = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ToggleSettings.copy((ToggleSettings) obj, null, false, false, false, false, false, false, false, this.result, 255);
            case 1:
                return SubscriptionSet.copy((SubscriptionSet) obj, null, this.result, 1);
            default:
                return DisplaySettings.copy((DisplaySettings) obj, 0.0f, 0.0f, 0.0f, this.result, 0.0f, false, false, false, 503);
        }
    }
}
