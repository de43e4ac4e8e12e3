package components

import app.ui.compose.UiComponents

/** The settings rows with a switch, as the reminder section names them: the checkbox row. */
object SettingSwitches {
    @JvmStatic
    fun SwitchRow(
        modifier: androidx.compose.ui.Modifier.Companion?, title: String, subtitle: String?, checked: Boolean, enabled: Boolean,
        onCheckedChange: Function1<*, *>, composer: V.l_2, changed: Int, default: Int,
    ) {
        // The cast to (Boolean) -> Unit is unchecked; a function of another parameter type fails
        // only when CheckboxItem calls it.
        @Suppress("UNCHECKED_CAST")
        UiComponents.CheckboxItem(modifier, title, subtitle, checked, enabled, onCheckedChange as (Boolean) -> Unit, composer, changed, default)
    }
}
