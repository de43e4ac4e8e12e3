package app.data

import app.locale.DayNames
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/** The names of the days of the week, Monday first. */
fun dayNames(locale: Locale): List<String> = DayNames.forLocale(locale)

/** The names of the months, January first. */
fun monthNames(locale: Locale): List<String> = Month.entries.map { it.getDisplayName(TextStyle.FULL_STANDALONE, locale) }
