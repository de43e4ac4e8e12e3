/*
 * Function2 that emits one of three pieces of content, chosen by the slot fixed at construction.
 * Slot 0 passes an icon and the backup_and_restore string to s2_2.a. Slot 1 draws the
 * ic_notification_sounds drawable at size 24. Every other slot passes the about icon and string to
 * s2_2.a. ComposableSingletons wraps the three shared constants.
 */
package app.dnd;

import S.D0_2;
import S.F0_2;
import S.s2_2;
import com.apps.adrcotfas.goodtime.R;

public final class ContentSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final ContentSlot HEADER_CONTENT = new ContentSlot(0);
    public static final ContentSlot ICON_CONTENT = new ContentSlot(1);
    public static final ContentSlot BODY_CONTENT = new ContentSlot(2);

    public final int slot;

    public ContentSlot(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (slot) {
            case 0: {
                V.l_2 composer = (V.l_2) obj;
                // obj must be a V.l_2 and obj2 a Number, or the casts throw. Only the low two bits
                // of the changed flags are tested: with 6, 6 & 3 is 2, so N() runs and nothing is
                // emitted if x() also returns true; with 1, 1 & 3 is 1 and the content is built.
                if (((3 & ((Number)obj2).intValue()) == 2)  && ((V.q_2)composer).x()) {
                    ((V.q_2)composer).N();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 1);
                    s2_2.a(e5.F_2.y(), I2.f_2.N(composer, R.string.backup_and_restore), modifier, 0L, composer, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                V.l_2 composer = (V.l_2) obj;
                if((3 & ((Number)obj2).intValue()) == 2  && ((V.q_2)composer).x()) {
                    ((V.q_2)composer).N();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 24);
                    // The tint is field s of what the composer's k returns for F0_2.a. It is read
                    // on each call and goes into o0.k_2 with 5, and that object is passed to
                    // d3.a.f.
                    long color = ((D0_2)((V.q_2)composer).k(F0_2.a)).s;
                    o0.k_2 colorFilter = new o0.k_2(5, color);
                    d3.a.f(A2.z_2.N(composer, R.drawable.ic_notification_sounds), I2.f_2.N(composer, R.string.stats_total), modifier, null, null, 0.0f, colorFilter, composer, 384, 56);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Default covers slot 2 and also any slot value other than 0 and 1.
            default: {
                V.l_2 composer = (V.l_2) obj;
                if (((3 & ((Number)obj2).intValue()) == 2)  && ((V.q_2)composer).x()) {
                    ((V.q_2)composer).N();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 1);
                    s2_2.a(app.settings.about.AboutScreenKt.getAboutIcon(), I2.f_2.N(composer, R.string.about), modifier, 0L, composer, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
