/*
 * Renders one of fifteen fixed UI pieces, picked by the index each instance is built with; most
 * look up a string resource and either pass it to z5_2.b as text or use it as the description of
 * an icon passed to s2_2.a. Every case first runs the same skip guard on the second argument and
 * returns Unit when it applies. Two cases build their vector icon on first use and keep it in a
 * static field outside this class. The constants at the end hold one instance per index, and
 * ComposeLambdaTable and ComposeLambdas wrap all fifteen.
 */
package app.calendar;

import S.s2_2;
import S.z5_2;
import app.calendar.ui.DayPickerKt;
import app.days.DaySelectionKt;
import com.apps.adrcotfas.goodtime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposables implements Function2 {
    /**
     * Fixed at construction; selects the switch case in invoke, where any value outside 0 to 13
     * falls to the default case.
     */
    public final int index;

    public IconComposables(int index) {
        this.index = index;
    }

    /**
     * p1 is cast to V.l_2 and p2 to Number in every case, and every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = Unit.INSTANCE;
        switch (index) {
            case 0:
                V.l_2 composer = (V.l_2) p1;
                int which = ((Number) p2).intValue();
                // Only the low two bits of which matter: which = 6 gives 6 & 3 = 2, so
                // composerImpl.x() decides whether to call N() and return early; which = 1 gives 1
                // and the body always runs. The same guard opens every case.
                if ((which & 3) == 2) {
                    V.q_2 composerImpl = (V.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.N();
                        return result;
                    }
                }
                // Text and icon descriptions in every case are fetched through I2.f_2.N with that
                // case's composer and a resource id, here nav_back.
                String text = I2.f_2.N(composer, R.string.nav_back);
                // Only the text and the composer vary among the z5_2.b calls in cases 0, 1 and 11;
                // all other arguments are the same literals.
                z5_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return result;
            case 1:
                V.l_2 composer2 = (V.l_2) p1;
                int which2 = ((Number) p2).intValue();
                if ((which2 & 3) == 2) {
                    V.q_2 composerImpl2 = (V.q_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.N();
                        return result;
                    }
                }
                // Same call shape as case 0, with the btn_calendar string.
                String actionText = I2.f_2.N(composer2, R.string.btn_calendar);
                z5_2.b(actionText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return result;
            case 2:
                V.l_2 composer3 = (V.l_2) p1;
                int which3 = ((Number) p2).intValue();
                if ((which3 & 3) == 2) {
                    V.q_2 composerImpl3 = (V.q_2) composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.N();
                        return result;
                    }
                }
                // Looks up no string: passes the composer and Modifier.Companion, changed through
                // foundation.layout.c_2.r with 36, to y.c_2.c.
                y.c_2.c(composer3, androidx.compose.foundation.layout.c_2.r(androidx.compose.ui.Modifier.Companion, 36));
                return result;
            case 3:
                V.l_2 composer4 = (V.l_2) p1;
                int which4 = ((Number) p2).intValue();
                if ((which4 & 3) == 2) {
                    V.q_2 composerImpl4 = (V.q_2) composer4;
                    if (composerImpl4.x()) {
                        composerImpl4.N();
                        return result;
                    }
                }
                // Of the icon cases only this one passes a modifier and a color: the modifier
                // comes from foundation.layout.b_2.n with 12 as its first number, and the color is
                // field q of the S.D0_2 value the composer returns for S.F0_2.a.
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.ui.Modifier.Companion, 12, 0.0f, 0.0f, 0.0f, 14);
                // q5.a.e0() also supplies the icons of cases 6 and 10, so a change there changes
                // all three.
                androidx.compose.ui.graphics.vector.ImageVector icon = q5.a.e0();
                String description = I2.f_2.N(composer4, R.string.menu_options);
                Object colorSchemeLocal = S.F0_2.a;
                // The trailing ints here are 384 and 0, unlike the 0 and 12 used by every other
                // s2_2.a call in this class.
                s2_2.a(icon, description, modifier, ((S.D0_2) ((V.q_2) composer4).k(colorSchemeLocal)).q, composer4, 384, 0);
                return result;
            case 4:
                V.l_2 composer5 = (V.l_2) p1;
                int which5 = ((Number) p2).intValue();
                if ((which5 & 3) == 2) {
                    V.q_2 composerImpl5 = (V.q_2) composer5;
                    if (composerImpl5.x()) {
                        composerImpl5.N();
                        return result;
                    }
                }
                // The icon comes from x6.a.D() and the description from cd_auth_required; no
                // modifier or color is passed.
                s2_2.a(x6.a.D(), I2.f_2.N(composer5, R.string.cd_auth_required), null, 0L, composer5, 0, 12);
                return result;
            case 5:
                V.l_2 composer6 = (V.l_2) p1;
                int which6 = ((Number) p2).intValue();
                if ((which6 & 3) == 2) {
                    V.q_2 composerImpl6 = (V.q_2) composer6;
                    if (composerImpl6.x()) {
                        composerImpl6.N();
                        return result;
                    }
                }
                // Renders only through z2.I_2.k with the composer and 0; no string is looked up.
                z2.I_2.k(composer6, 0);
                return result;
            case 6:
                V.l_2 composer7 = (V.l_2) p1;
                int which7 = ((Number) p2).intValue();
                if ((which7 & 3) == 2) {
                    V.q_2 composerImpl7 = (V.q_2) composer7;
                    if (composerImpl7.x()) {
                        composerImpl7.N();
                        return result;
                    }
                }
                // Same icon as cases 3 and 10, described with the picker_note string.
                androidx.compose.ui.graphics.vector.ImageVector noteIcon = q5.a.e0();
                String noteDescription = I2.f_2.N(composer7, R.string.picker_note);
                s2_2.a(noteIcon, noteDescription, null, 0L, composer7, 0, 12);
                return result;
            case 7:
                V.l_2 composer8 = (V.l_2) p1;
                int which8 = ((Number) p2).intValue();
                if ((which8 & 3) == 2) {
                    V.q_2 composerImpl8 = (V.q_2) composer8;
                    if (composerImpl8.x()) {
                        composerImpl8.N();
                        return result;
                    }
                }
                // Icon from e5.F_2.x(), described with cd_hint.
                androidx.compose.ui.graphics.vector.ImageVector hintIcon = e5.F_2.x();
                String hintDescription = I2.f_2.N(composer8, R.string.cd_hint);
                s2_2.a(hintIcon, hintDescription, null, 0L, composer8, 0, 12);
                return result;
            case 8:
                V.l_2 composer9 = (V.l_2) p1;
                int which9 = ((Number) p2).intValue();
                if ((which9 & 3) == 2) {
                    V.q_2 composerImpl9 = (V.q_2) composer9;
                    if (composerImpl9.x()) {
                        composerImpl9.N();
                        return result;
                    }
                }
                // e5.F_2.b is a static read by every run of this case; it is null until a vector
                // is stored in it, which this case does below.
                androidx.compose.ui.graphics.vector.ImageVector selectAllIconInstance = e5.F_2.b;
                // Builds the icon on first use and caches it.
                if (selectAllIconInstance == null) {
                    String name = "Filled.SelectAll";
                    // The builder gets the name "Filled.SelectAll" and four 24.0f sizes; case 9
                    // passes the same numbers with its own name.
                    u0.e_2 builder = new u0.e_2(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = u0.G_2.a;
                    // The brush comes from o0.s_2.b through o0.ColorsKt.N; case 9 builds its brush
                    // the same way, so both icons share one fill source.
                    androidx.compose.ui.graphics.Brush solidColor = o0.ColorsKt.N(o0.s_2.b);
                    // Each run of calls below ends with j(); there are eighteen such runs, and all
                    // of them reach u0.e_2.a together through getA().
                    E2.o_2 pathBuilder = new E2.o_2(5, false);
                    pathBuilder.q(3.0f, 5.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(5.0f, 3.0f);
                    pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.j();
                    pathBuilder.q(3.0f, 13.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.o(3.0f, 11.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(7.0f, 21.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.o(7.0f, 19.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(3.0f, 9.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(5.0f, 7.0f);
                    pathBuilder.o(3.0f, 7.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(13.0f, 3.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(13.0f, 3.0f);
                    pathBuilder.j();
                    pathBuilder.q(19.0f, 3.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.j();
                    pathBuilder.q(5.0f, 21.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.o(3.0f, 19.0f);
                    pathBuilder.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.j();
                    pathBuilder.q(3.0f, 17.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.o(3.0f, 15.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(9.0f, 3.0f);
                    pathBuilder.o(7.0f, 3.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(9.0f, 3.0f);
                    pathBuilder.j();
                    pathBuilder.q(11.0f, 21.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(19.0f, 13.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(19.0f, 21.0f);
                    pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(19.0f, 9.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(21.0f, 7.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(19.0f, 17.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(15.0f, 21.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.t(-2.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(15.0f, 5.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(17.0f, 3.0f);
                    pathBuilder.n(-2.0f);
                    pathBuilder.t(2.0f);
                    pathBuilder.j();
                    pathBuilder.q(7.0f, 17.0f);
                    pathBuilder.n(10.0f);
                    pathBuilder.o(17.0f, 7.0f);
                    pathBuilder.o(7.0f, 7.0f);
                    pathBuilder.t(10.0f);
                    pathBuilder.j();
                    pathBuilder.q(9.0f, 9.0f);
                    pathBuilder.n(6.0f);
                    pathBuilder.t(6.0f);
                    pathBuilder.o(9.0f, 15.0f);
                    pathBuilder.o(9.0f, 9.0f);
                    pathBuilder.j();
                    // The brush and numeric arguments here are repeated exactly by case 9, so
                    // changing one icon's fill settings leaves the other as it was.
                    u0.e_2.a(builder, pathBuilder.getA(), solidColor, 1.0f, 1.0f, 1.0f, 2, 1.0f);
                    // builder.b() yields the ImageVector, which is stored in the static so the
                    // path is rebuilt only while the field is null.
                    selectAllIconInstance = builder.b();
                    e5.F_2.b = selectAllIconInstance;
                }
                // Drawn with the dp_select_all description whether the vector was just built or
                // read from the static.
                s2_2.a(selectAllIconInstance, I2.f_2.N(composer9, R.string.dp_select_all), null, 0L, composer9, 0, 12);
                return result;
            case 9:
                V.l_2 composer10 = (V.l_2) p1;
                int which10 = ((Number) p2).intValue();
                if ((which10 & 3) == 2) {
                    V.q_2 composerImpl10 = (V.q_2) composer10;
                    if (composerImpl10.x()) {
                        composerImpl10.N();
                        return result;
                    }
                }
                // DayPickerKt.clearIcon is a static outside this class; it is read once here and
                // written below only when null.
                androidx.compose.ui.graphics.vector.ImageVector clearIconInstance = DayPickerKt.clearIcon;
                // Builds the icon on first use and caches it.
                if (clearIconInstance == null) {
                    String clearName = "Filled.Clear";
                    u0.e_2 clearBuilder = new u0.e_2(clearName, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int tintColor = u0.G_2.a;
                    androidx.compose.ui.graphics.Brush clearSolidColor = o0.ColorsKt.N(o0.s_2.b);
                    // One start point and eleven following points form a single run closed by j().
                    E2.o_2 clearPathBuilder = new E2.o_2(5, false);
                    clearPathBuilder.q(19.0f, 6.41f);
                    clearPathBuilder.o(17.59f, 5.0f);
                    clearPathBuilder.o(12.0f, 10.59f);
                    clearPathBuilder.o(6.41f, 5.0f);
                    clearPathBuilder.o(5.0f, 6.41f);
                    clearPathBuilder.o(10.59f, 12.0f);
                    clearPathBuilder.o(5.0f, 17.59f);
                    clearPathBuilder.o(6.41f, 19.0f);
                    clearPathBuilder.o(12.0f, 13.41f);
                    clearPathBuilder.o(17.59f, 19.0f);
                    clearPathBuilder.o(19.0f, 17.59f);
                    clearPathBuilder.o(13.41f, 12.0f);
                    clearPathBuilder.j();
                    u0.e_2.a(clearBuilder, clearPathBuilder.getA(), clearSolidColor, 1.0f, 1.0f, 1.0f, 2, 1.0f);
                    clearIconInstance = clearBuilder.b();
                    // Later runs of this case skip the build and reuse this vector.
                    DayPickerKt.clearIcon = clearIconInstance;
                }
                // Described with dp_clear; like case 8, no modifier or color is passed.
                s2_2.a(clearIconInstance, I2.f_2.N(composer10, R.string.dp_clear), null, 0L, composer10, 0, 12);
                return result;
            case 10:
                V.l_2 composer11 = (V.l_2) p1;
                int which11 = ((Number) p2).intValue();
                if ((which11 & 3) == 2) {
                    V.q_2 composerImpl11 = (V.q_2) composer11;
                    if (composerImpl11.x()) {
                        composerImpl11.N();
                        return result;
                    }
                }
                // Shares q5.a.e0() with cases 3 and 6; only the cd_no_data description differs.
                androidx.compose.ui.graphics.vector.ImageVector placeholderIcon = q5.a.e0();
                String placeholderDescription = I2.f_2.N(composer11, R.string.cd_no_data);
                s2_2.a(placeholderIcon, placeholderDescription, null, 0L, composer11, 0, 12);
                return result;
            case 11:
                V.l_2 composer12 = (V.l_2) p1;
                int which12 = ((Number) p2).intValue();
                if ((which12 & 3) == 2) {
                    V.q_2 composerImpl12 = (V.q_2) composer12;
                    if (composerImpl12.x()) {
                        composerImpl12.N();
                        return result;
                    }
                }
                // Text-only case like 0 and 1, using warning_onboarding.
                String warningText = I2.f_2.N(composer12, R.string.warning_onboarding);
                z5_2.b(warningText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                return result;
            case 12:
                V.l_2 composer13 = (V.l_2) p1;
                int which13 = ((Number) p2).intValue();
                if ((which13 & 3) == 2) {
                    V.q_2 composerImpl13 = (V.q_2) composer13;
                    if (composerImpl13.x()) {
                        composerImpl13.N();
                        return result;
                    }
                }
                // The tooltip, badge and default cases take their vectors from getters on
                // DayPickerKt and DaySelectionKt and keep no cache of their own here.
                androidx.compose.ui.graphics.vector.ImageVector tooltipIcon = DayPickerKt.getTooltip();
                String tooltipDescription = I2.f_2.N(composer13, R.string.cd_tooltip);
                s2_2.a(tooltipIcon, tooltipDescription, null, 0L, composer13, 0, 12);
                return result;
            case 13:
                V.l_2 composer14 = (V.l_2) p1;
                int which14 = ((Number) p2).intValue();
                if ((which14 & 3) == 2) {
                    V.q_2 composerImpl14 = (V.q_2) composer14;
                    if (composerImpl14.x()) {
                        composerImpl14.N();
                        return result;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector badgeIcon = DayPickerKt.getBadge();
                String badgeDescription = I2.f_2.N(composer14, R.string.cd_badge);
                s2_2.a(badgeIcon, badgeDescription, null, 0L, composer14, 0, 12);
                return result;
            // Index 14 lands here, as would any index above 13 or below 0, so this branch renders
            // for every unmatched value.
            default:
                V.l_2 composer15 = (V.l_2) p1;
                int which15 = ((Number) p2).intValue();
                if ((which15 & 3) == 2) {
                    V.q_2 composerImpl15 = (V.q_2) composer15;
                    if (composerImpl15.x()) {
                        composerImpl15.N();
                        return result;
                    }
                }
                // Vector from DaySelectionKt.getBanner(), described with menu_banner.
                androidx.compose.ui.graphics.vector.ImageVector bannerIcon = DaySelectionKt.getBanner();
                String bannerDescription = I2.f_2.N(composer15, R.string.menu_banner);
                s2_2.a(bannerIcon, bannerDescription, null, 0L, composer15, 0, 12);
                return result;
        }
    }

    /**
     * Each constant fixes one index, 0 through 14 in declaration order; Caption runs case 0, which
     * shows the nav_back text.
     */
    public static final IconComposables Caption = new IconComposables(0);

    public static final IconComposables Subtitle = new IconComposables(1);

    public static final IconComposables Spacer = new IconComposables(2);

    public static final IconComposables Header = new IconComposables(3);

    public static final IconComposables Divider = new IconComposables(4);

    public static final IconComposables Footer = new IconComposables(5);

    public static final IconComposables Note = new IconComposables(6);

    public static final IconComposables Hint = new IconComposables(7);

    /**
     * SelectAllIcon and ClearIcon, indices 8 and 9, are the two cases that build and cache their
     * own vectors.
     */
    public static final IconComposables SelectAllIcon = new IconComposables(8);

    public static final IconComposables ClearIcon = new IconComposables(9);

    public static final IconComposables Placeholder = new IconComposables(10);

    public static final IconComposables Warning = new IconComposables(11);

    public static final IconComposables Tooltip = new IconComposables(12);

    public static final IconComposables Badge = new IconComposables(13);

    /**
     * Banner uses index 14, which reaches the default case.
     */
    public static final IconComposables Banner = new IconComposables(14);
}
