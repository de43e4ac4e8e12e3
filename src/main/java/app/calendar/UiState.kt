package app.calendar

import app.flow.PurchaseRecord
import app.model.Session
import app.prefs.PreferenceStore
import java.time.DayOfWeek

/** The list's settings: whether break sessions show beside the work ones. */
data class ListSettings(@JvmField val showBreaks: Boolean = false)

/**
 * The sessions screen: the labels, the statistics, the selection and the session editor.
 * In multi-select (select all) mode every session of the list is selected but multiSelectedIds,
 * of multiSelectBaseCount sessions in all; otherwise selectedIds are the selected ones.
 */
data class UiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val isStatsLoading: Boolean = true,
    @JvmField val stats: StatsResult? = null,
    @JvmField val labels: List<PurchaseRecord> = emptyList(),
    @JvmField val labelNames: List<String> = emptyList(),
    @JvmField val selectedIds: List<Long> = emptyList(),
    @JvmField val multiSelectBaseCount: Int = 0,
    @JvmField val multiSelect: Boolean = false,
    @JvmField val multiSelectedIds: List<Long> = emptyList(),
    @JvmField val originalSession: Session? = null,
    @JvmField val editingSession: Session? = null,
    @JvmField val editorOpen: Boolean = false,
    @JvmField val isExisting: Boolean = false,
    /** The label that the selected sessions get. */
    @JvmField val newLabel: String? = null,
    @JvmField val dayStartSeconds: Int = 0,
    @JvmField val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    @JvmField val preferences: PreferenceStore? = null,
    /** The labels whose sessions show; none means all. */
    @JvmField val subjects: List<String> = emptyList(),
    @JvmField val settings: ListSettings = ListSettings(),
    @JvmField val isEnabled: Boolean = true,
) {
    /**
     * Multi-select counts as active even when every session has been excluded, because the mode
     * flag is checked first.
     */
    fun isSelectionActive(): Boolean = multiSelect || selectedIds.isNotEmpty()

    companion object {
        /** copy with a default mask: bit i set keeps field i, as the compiled copy$default does. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWithDefaults(
            s: UiState, isLoading: Boolean, isStatsLoading: Boolean, stats: Any?, labels: Any?, labelNames: Any?,
            selectedIds: Any?, multiSelectBaseCount: Int, multiSelect: Boolean, multiSelectedIds: Any?,
            originalSession: Any?, editingSession: Any?, editorOpen: Boolean, isExisting: Boolean, newLabel: Any?,
            dayStartSeconds: Int, firstDayOfWeek: Any?, preferences: Any?, mask: Int,
        ): UiState {
            // Bit i set keeps s's own value for field i. Example: mask 0b101 keeps isLoading and
            // stats and takes every other covered field from the arguments.
            fun keep(bit: Int) = (mask shr bit) and 1 != 0
            // Only the first seventeen fields are covered; subjects, settings and isEnabled always
            // come from s. A taken argument of the wrong type fails its cast here.
            return s.copy(
                isLoading = if (keep(0)) s.isLoading else isLoading,
                isStatsLoading = if (keep(1)) s.isStatsLoading else isStatsLoading,
                stats = if (keep(2)) s.stats else stats as StatsResult?,
                labels = if (keep(3)) s.labels else labels as List<PurchaseRecord>,
                labelNames = if (keep(4)) s.labelNames else labelNames as List<String>,
                selectedIds = if (keep(5)) s.selectedIds else selectedIds as List<Long>,
                multiSelectBaseCount = if (keep(6)) s.multiSelectBaseCount else multiSelectBaseCount,
                multiSelect = if (keep(7)) s.multiSelect else multiSelect,
                multiSelectedIds = if (keep(8)) s.multiSelectedIds else multiSelectedIds as List<Long>,
                originalSession = if (keep(9)) s.originalSession else originalSession as Session?,
                editingSession = if (keep(10)) s.editingSession else editingSession as Session?,
                editorOpen = if (keep(11)) s.editorOpen else editorOpen,
                isExisting = if (keep(12)) s.isExisting else isExisting,
                newLabel = if (keep(13)) s.newLabel else newLabel as String?,
                dayStartSeconds = if (keep(14)) s.dayStartSeconds else dayStartSeconds,
                firstDayOfWeek = if (keep(15)) s.firstDayOfWeek else firstDayOfWeek as DayOfWeek,
                preferences = if (keep(16)) s.preferences else preferences as PreferenceStore?,
            )
        }
    }
}
