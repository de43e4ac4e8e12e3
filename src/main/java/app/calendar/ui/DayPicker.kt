package app.calendar.ui

import V.call
import V.l_2
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.calendar.ComposeLambdaTable
import app.ui.common.ShapeButton
import com.apps.adrcotfas.goodtime.R
import u0.placeholderIcon

/** The badge icon (a stand-in shape). */
val badge = placeholderIcon("Badge", 5)

/** The tooltip icon (a stand-in shape). */
val tooltip = placeholderIcon("Tooltip", 7)

/** The Clear icon of the date picker, built on its first use. */
@JvmField
var clearIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * The icons are built once when the file is first loaded and shared by every top bar.
 */
private val backIcon = placeholderIcon("Back", 3)
private val addIcon = placeholderIcon("Add", 8)
private val labelIcon = placeholderIcon("Label", 6)
private val deleteIcon = placeholderIcon("Delete", 4)

/**
 * The statistics screen's top bar. Without a selection: back, the title, add a session, the label
 * filter and the show-breaks box. With one: clear it, the count, select all, relabel and delete.
 * [isScrolling] tells that the list is being scrolled; the bar shows the same then.
 */
@Suppress("UNUSED_PARAMETER")
fun DayPickerTopBar(
    onNavigateBack: () -> Any?, onAdd: () -> Any?, onLabel: () -> Any?, onClearSelection: () -> Any?,
    onDelete: () -> Any?, onSelectAll: () -> Any?, selectionActive: Boolean, count: Int, isScrolling: Boolean,
    showBreaks: Boolean, onShowBreaks: (Any?) -> Any?, composer: l_2, changed: Int,
) = composer.call {
    TopBar(onNavigateBack, onAdd, onLabel, onClearSelection, onDelete, onSelectAll, selectionActive, count, showBreaks, onShowBreaks)
}

/**
 * Selection mode drops back and add, so delete and select all are reachable only while something
 * is selected.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun TopBar(
    onNavigateBack: () -> Any?, onAdd: () -> Any?, onLabel: () -> Any?, onClearSelection: () -> Any?,
    onDelete: () -> Any?, onSelectAll: () -> Any?, selectionActive: Boolean, count: Int, showBreaks: Boolean,
    onShowBreaks: (Any?) -> Any?,
) {
    TopAppBar(
        title = { Text(if (selectionActive) count.toString() else stringResource(R.string.nav_statistics)) },
        navigationIcon = {
            if (selectionActive) {
                // Clear and select all use icons from ComposeLambdaTable; the other buttons use
                // this file's icons through ShapeButton.
                IconButton({ onClearSelection() }) { ComposeLambdaTable.clearIcon.invoke(V.q_2(currentComposer), 0) }
            } else {
                ShapeButton({ onNavigateBack() }, backIcon, stringResource(R.string.nav_back))
            }
        },
        actions = {
            if (selectionActive) {
                IconButton({ onSelectAll() }) { ComposeLambdaTable.selectAllIcon.invoke(V.q_2(currentComposer), 0) }
                // Both modes call onLabel: with a selection it means relabel, without it the
                // filter, so callers must route it by the same selectionActive.
                ShapeButton({ onLabel() }, labelIcon, stringResource(R.string.stats_relabel))
                ShapeButton({ onDelete() }, deleteIcon, stringResource(R.string.stats_delete))
            } else {
                ShapeButton({ onAdd() }, addIcon, stringResource(R.string.stats_add))
                ShapeButton({ onLabel() }, labelIcon, stringResource(R.string.stats_filter))
                val description = stringResource(R.string.stats_show_breaks)
                // The description is read outside the semantics block because stringResource is
                // composable and cannot be called inside it.
                Checkbox(showBreaks, { onShowBreaks(it) }, Modifier.semantics { contentDescription = description })
            }
        },
    )
}
