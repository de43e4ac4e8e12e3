/*
 * Shows every label in a scrolling list, with a top bar (back, an archived toggle with a badge, an
 * options menu) and an add button. The view model's state is copied into local state with editMode
 * forced on, and archived labels are filtered here by a local flag. A tap on a row sets the
 * timer's label through TaskAction with the productivity LabelViewModel. Duplicate, archive and
 * delete write through LabelsViewModel's labels store in its viewModelScope.
 */
package app.ui.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.flow.ActionLambda
import app.flow.MenuContentLambda
import app.timer.TaskAction
import app.ui.common.ShapeButton
import app.ui.components.BadgeContent
import app.ui.components.DropdownItems
import app.ui.settings.ButtonContent
import app.ui.settings.SelectedItem
import com.apps.adrcotfas.goodtime.R
import kotlinx.coroutines.launch
import labels.LabelsUiState
import labels.LabelsViewModel
import dao.LabelEntity
import org.koin.androidx.compose.koinViewModel

/**
 * The labels screen at LabelsRoute: the labels (the archived ones too when shown, their count on the
 * archive button), each with its menu; the add button opens the label form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelsScreen(navController: NavController) {
    // LabelsViewModel serves the list and its storage; the second view model is handed to
    // TaskAction when a row is tapped.
    val viewModel: LabelsViewModel = koinViewModel()
    val labelViewModel: app.productivity.LabelViewModel = koinViewModel()
    // The labels screen edits the labels: its add action opens the label form.
    val uiState = remember { mutableStateOf<Any?>(LabelsUiState(editMode = true)) }
    // Every emission is copied with editMode true, so the flag stays on whatever the view model
    // sends. Keyed on viewModel, the collection restarts only if that instance changes.
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it.copy(editMode = true) } }
    // The holder is typed Any?, so only a LabelsUiState may ever be stored in it, or this cast
    // throws.
    val state = uiState.value as LabelsUiState
    // Kept with remember only, so archived labels are hidden again each time the screen is newly
    // composed.
    val showArchived = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    // A null route throws NullPointerException here instead of navigating.
    val navigate = { route: Any? -> navController.navigate(route!!) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.labels_title)) },
                navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(LabelIcons.back, stringResource(R.string.back)) } },
                actions = {
                    BadgedBox({ BadgeContent(state.answersCount, 1)(this, V.q_2(currentComposer), 0) }) {
                        // Each tap flips the filter that the list below reads; the badge shows
                        // state.answersCount.
                        ShapeButton({ showArchived.value = !showArchived.value }, LabelIcons.archive, stringResource(R.string.archived_labels))
                    }
                    ShapeButton({ menuExpanded.value = true }, LabelIcons.more, null, stringResource(R.string.menu_options))
                    DropdownMenu(menuExpanded.value, { menuExpanded.value = false }) {
                        // The menu content gets a closer and the same showArchived holder, so its
                        // item drives the same filter as the archive button.
                        MenuContentLambda({ menuExpanded.value = false }, showArchived, 0)(this, V.q_2(currentComposer), 0)
                    }
                },
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton({ ActionLambda(navigate, { Unit }, uiState, 8)() }) {
                // The add action gets the uiState holder, not the state snapshot taken above.
                ButtonContent.TONAL(this, V.q_2(currentComposer), 0)
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Archived labels are shown only while showArchived is true. Rows are keyed by name,
            // and LazyColumn throws on duplicate keys, so two labels sharing one name would break
            // the list.
            items(state.availableOptions.filter { showArchived.value || !it.isArchived }, { it.name }) { label ->
                LabelRow(label, label.name == state.activeLabelName, navController, viewModel, labelViewModel)
            }
        }
    }
}

/**
 * A label: its colour and name, and its menu (edit, duplicate, archive or unarchive, delete; only edit for the
 * default label). The [active] label is marked; a tap makes the label the timer's.
 */
@Composable
private fun LabelRow(label: LabelEntity, active: Boolean, navController: NavController, viewModel: LabelsViewModel, labelViewModel: app.productivity.LabelViewModel) {
    // Typed Any? and compared with == true below, since TaskAction and the edit action share this
    // holder.
    val expanded = remember { mutableStateOf<Any?>(false) }
    val name = shownLabel(label.name)
    // Remembered per name, so a renamed label gets a fresh selection carrying its new name as the
    // id that the edit action uses.
    val selected = remember(label.name) { mutableStateOf<Any?>(app.ui.settings.SettingsUiState(SelectedItem(SelectedItem.Details(label.name)))) }
    // Writes launch in the view model's scope, so they continue after the row leaves composition;
    // the trailing Unit lets update serve as a plain callback.
    val update = { changed: LabelEntity -> viewModel.viewModelScope.launch { viewModel.labels.insert(changed) }; Unit }
    // The colour is picked modulo the palette size: with 12 colours, colorIndex 13 shows colour 1.
    ListItem(
        headlineContent = { Text(name) },
        modifier = Modifier.selectable(active) { TaskAction(arrayListOf(label), labelViewModel, {}, mutableStateOf<Any?>(label.name), expanded)() },
        colors = ListItemDefaults.colors(if (active) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface),
        leadingContent = {
            Box(Modifier.size(24.dp).background(labels.LabelColors[label.colorIndex.toInt() % labels.LabelColors.size], CircleShape))
        },
        trailingContent = {
            Box {
                // The row's shown name is passed along with the menu description.
                ShapeButton({ expanded.value = true }, LabelIcons.more, name, stringResource(R.string.menu_options))
                // ActionLambda kind 10 gets the nav controller, this row's selection and the menu
                // flag.
                val edit = { ActionLambda(navController, selected, expanded, 10)(); Unit }
                @Suppress("UNCHECKED_CAST")
                DropdownMenu(expanded.value == true, { expanded.value = false }) {
                    // The default label offers only edit. For others, duplicate copies the label
                    // with " 2" added and the next order index ("Work" at index 3 becomes "Work 2"
                    // at 4), and archive flips isArchived.
                    if (label.name == dao.DEFAULT_LABEL) DropdownMenuItem({ Text(stringResource(R.string.edit_label)) }, edit)
                    else DropdownItems(
                        edit,
                        { update(label.copy(name = label.name + " 2", orderIndex = label.orderIndex + 1)) },
                        { update(label.copy(isArchived = !label.isArchived)) },
                        { viewModel.viewModelScope.launch { viewModel.labels.delete(label.name) }; Unit },
                        expanded as MutableState<*>, label.name,
                    )(this, V.q_2(currentComposer), 0)
                }
            }
        },
    )
}
