package app.ui.style

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import section.Sections

/** A time of day as the settings rows write it, and the rows that group them. */
object TimeFormatting {
    /** [seconds] after midnight, as 18:05 or 6:05 PM. */
    @JvmStatic
    fun format(seconds: Int, is24Hour: Boolean): String =
        LocalTime.ofSecondOfDay(seconds.toLong()).format(DateTimeFormatter.ofPattern(if (is24Hour) "HH:mm" else "h:mm a"))

    /**
     * A section's title row; composer and changed pass straight through to Sections.Title.
     */
    @JvmStatic
    fun SectionHeader(modifier: androidx.compose.ui.Modifier?, text: String, composer: V.l_2, changed: Int) =
        Sections.Title(modifier, text, composer, changed)

    /**
     * A divider between sections, drawn by Sections.Divider.
     */
    @JvmStatic
    fun SpacerItem(composer: V.l_2, changed: Int) = Sections.Divider(composer, changed)
}
