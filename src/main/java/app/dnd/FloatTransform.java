/*
 * Function1 that maps a DisplaySettings to what DisplaySettings.copy returns when given size as
 * its third float and 507 as the final argument.
 */
package app.dnd;

import app.model.DisplaySettings;

public final class FloatTransform implements kotlin.jvm.functions.Function1 {
    public final float size;

    public FloatTransform(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        return DisplaySettings.copy((DisplaySettings) obj, 0.0f, 0.0f, this.size, 0, 0.0f, false, false, false, 507);
    }
}
