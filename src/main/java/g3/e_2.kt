package g3

import java.util.Locale

/** The day names, as the weekday row reads them (c): DayNames.forLocale. */
object e_2 {
    @JvmStatic
    fun c(locale: Locale): List<String> = app.locale.DayNames.forLocale(locale)
}
