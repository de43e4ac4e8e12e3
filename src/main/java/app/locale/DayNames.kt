package app.locale

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The short names of the days of the week in [Locale] order of DayOfWeek (Monday first). */
object DayNames {
    @JvmStatic
    fun forLocale(locale: Locale): List<String> = DayOfWeek.entries.map { it.getDisplayName(TextStyle.SHORT, locale) }
}
