/*
 * An edit form for one label: the label is loaded into LabelEditViewModel, the view model's state
 * is mirrored into local state, and both go to ScrollableSettingsScreen with a dialog flag. The
 * top bar title tells adding from editing by an empty id. Save waits for the view model's write to
 * finish before navigating back.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.labels.LabelIcons
import com.apps.adrcotfas.goodtime.R
import kotlinx.coroutines.launch
import labels.LabelEditState
import labels.LabelEditViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The label form at [SettingsUnit]: a new label where [id] is empty, else the label [id]. Save stores
 * it in Room and goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelFormScreen(id: String, onBack: () -> Unit) {
    val model: LabelEditViewModel = koinViewModel()
    val editState = remember { mutableStateOf<Any?>(LabelEditState()) }
    val showDialog = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(id) {
        // The edit job is joined first, so collecting begins only after the load ends. The
        // collection runs until the screen leaves or id changes, and a new id reruns both steps.
        model.edit(id).join()
        model.state.collect { editState.value = it }
    }
    // Until the first emission arrives, the form shows a fresh LabelEditState.
    val state = editState.value as LabelEditState
    val label = state.label
    // The default label is recognised by its id, so its name field is hidden and stays uneditable.
    val isDefault = id == dao.DEFAULT_LABEL
    // onBack runs only after the save job ends; each tap launches another save.
    val save = { scope.launch { model.save().join(); onBack() }; Unit }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (id.isEmpty()) R.string.add_label else R.string.edit_label)) },
                navigationIcon = { IconButton(onBack) { Icon(LabelIcons.back, stringResource(R.string.back)) } },
            )
        },
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                // Cancel calls onBack without saving.
                OutlinedButton(onBack) { ButtonContent.OUTLINED(this, V.q_2(currentComposer), 0) }
                // A name error disables Save, except for the default label, whose name is never
                // edited here.
                Button(save, enabled = isDefault || !state.hasNameError) { ButtonContent.PRIMARY(this, V.q_2(currentComposer), 0) }
            }
        },
    ) { padding ->
        ScrollableSettingsScreen(
            rememberScrollState(), isDefault, !isDefault, label.name, model, editState, label, { Unit },
            label.active, { showDialog.value = true }, label.options.reminderEnabled,
            label.options.breakEnabled, label.options.limitEnabled, showDialog,
        )(padding, V.q_2(currentComposer), 0)
    }
}
