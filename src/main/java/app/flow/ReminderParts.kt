package app.flow

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dnd.SettingsViewModel
import settings.SoundData
import stats.StatsTab
import V.call

/** Picks the silent sound (kind 0): [onSelect] gets a sound whose uri is empty. */
class CallbackLambda(private val onSelect: Function1<*, *>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onSelect as (Any?) -> Any?).invoke(SoundData())
}

/**
 * The settings screen's actions on its view model: 5 closes the reminder time picker, 6 opens the
 * workday start picker and 7 closes it, 8 opens the reminder time picker.
 */
class ViewModelAction(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    /**
     * Every kind besides 5, 6 and 7, not only 8, falls to setHidden(true).
     */
    override fun invoke() = when (kind) {
        5 -> viewModel.setHidden(false)
        6 -> viewModel.setMuted(true)
        7 -> viewModel.setMuted(false)
        else -> viewModel.setHidden(true)
    }
}

/** A settings setter by kind, as the reminder section names it. */
fun ViewModelSetterLambda(viewModel: SettingsViewModel, kind: Int): (Any?) -> Any? = object : (Any?) -> Any? {
    // One handler per setter object, built when the setter is made and reused on every call.
    private val handler = SettingsActionHandler(viewModel, kind)

    override fun invoke(p: Any?): Any? = handler(p)
}

/** The statistics tabs (kind 1): one tab per title in [titles]; a tap selects the tab of that index. */
class TabContentLambda(private val kind: Int, private val titles: List<*>, private val selectedTab: androidx.compose.runtime.State<Any?>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as V.l_2).call {
        titles.forEachIndexed { index, title ->
            val tab = StatsTab.entries[index]
            // The click writes through a cast, so selectedTab must be a MutableState at runtime.
            Tab(selectedTab.value == tab, { (selectedTab as MutableState<Any?>).value = tab }, text = { Text(title.toString()) })
        }
    }
}

/**
 * A dialog entry's effect (kind 4): the entry joins the dialogs shown; when it leaves, the navigator
 * completes its transition and the entry leaves the list.
 */
class EffectLambda(
    private val dialogs: SnapshotStateList<Any?>, private val entry: androidx.navigation.NavBackStackEntry, private val navigator: androidx.navigation.compose.DialogNavigator, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Added when the effect enters composition and removed on dispose, so the list holds only
        // entries still composed.
        dialogs.add(entry)
        return (scope as DisposableEffectScope).onDispose {
            // The transition completes before the entry leaves the list.
            U1.DialogTransitions.complete(navigator, entry)
            dialogs.remove(entry)
        }
    }
}
