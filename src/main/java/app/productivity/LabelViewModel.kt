package app.productivity

import androidx.lifecycle.ViewModel
import app.model.Label
import app.model.SettingsRepository
import dao.LabelDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The labels by name. */
class LabelStore(private val dao: LabelDao) {
    fun observe(name: String): Flow<Label?> = dao.getAll().map { labels ->
        labels.firstOrNull { it.name == name }?.let { Label(it.name, it.colorIndex, it.useDefaultTimeProfile, it.isArchived) }
    }
}

/** The current label of the timer, with the default label's colour where it follows the default. */
class LabelViewModel(val labels: LabelStore, val settings: SettingsRepository) : ViewModel()
