package app.ui.settings

/** A settings entry chosen in a list: its details (id). */
data class SelectedItem(val details: Details = Details()) {
    /**
     * Every field has a default, so SelectedItem() and SettingsUiState() build without arguments.
     */
    data class Details(val id: String = "")
}

/** Whether the productivity reminder is on. */
data class Reminders(val productivity: Productivity = Productivity()) {
    /**
     * Off by default, so a fresh state shows the reminder disabled.
     */
    data class Productivity(val enabled: Boolean = false)
}

/** A settings screen's state: the chosen entry, whether it is active, and whether it is synced. */
data class SettingsUiState(
    val selected: SelectedItem = SelectedItem(),
    val isActive: Boolean = false,
    val isSynced: Boolean = false,
    val reminders: Reminders = Reminders(),
)

/** The route of a settings entry's screen, by id. */
@kotlinx.serialization.Serializable
data class SettingsUnit(val id: String)
