/*
 * Small function objects that Compose code takes in place of lambdas. Restart objects hold a
 * composable's arguments and call it again, setting the lowest bit of the saved changed flags.
 * Slot objects draw a top bar, a menu entry's text or a sheet's body. Click handlers flip a state,
 * or close a menu and then act.
 */
package common

import V.call
import V.l_2
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.res.stringResource
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R

/** The buy action: MultiAction kind 13 with the billing and the activity. */
typealias PurchaseAction = library.compose.MultiAction

/** Recomposes provideEntryOwners. */
class EntryRecompose(
    private val entry: androidx.navigation.NavBackStackEntry, private val stateHolder: SaveableStateHolder, private val content: d0.d_2, private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Calls provideEntryOwners again with the saved arguments; changed or 1 sets the lowest
        // bit, so 4 becomes 5.
        ComposeHelpers.provideEntryOwners(entry, stateHolder, content, composer as l_2, V.b_2.B(changed or 1))
        return Unit
    }
}

/** The purchase screen's top bar: the app's name and a close button. */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarContent(private val scrollState: ScrollState, private val onNavigateBack: () -> Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            // The navigation slot holds a text Close button rather than an icon; a tap calls
            // onNavigateBack and ignores its result.
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = { TextButton({ onNavigateBack() }) { Text(stringResource(R.string.close)) } },
            )
        }
        return Unit
    }
}

/** Turns a state's flag over (kind 16). */
class StateToggleLambda(private val kind: Int, private val state: androidx.compose.runtime.MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // A null or false value becomes true and true becomes false, so a state that starts as
        // null turns on at the first tap.
        state.value = state.value != true
    }
}

/**
 * Restart object for IconItem: it calls IconItem again with the same title, subtitle, icon, click
 * handler and defaults.
 */
class IconItemRestart(
    private val title: String, private val subtitle: String?, private val icon: (runtime.Composer, Int) -> Unit,
    private val onClick: () -> Unit, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? =
        app.ui.compose.UiComponents.IconItem(title, subtitle, icon, onClick, c as runtime.Composer, V.b_2.B(changed or 1), defaults)
}

/** A menu action (kinds 4 to 7): the menu closes, then [action] runs. */
class DismissingAction(private val action: () -> Unit, private val expanded: androidx.compose.runtime.MutableState<*>, private val kind: Int) :
    () -> Unit {
    /**
     * Writes false into the menu's expanded state before running action, so the menu is already
     * closed when the action runs; the cast allows a state of any type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as androidx.compose.runtime.MutableState<Any?>).value = false
        action()
    }
}

/** A menu entry's text (kinds 4 to 7: delete, edit, duplicate, archive), with [modifier]. */
class ModifiedContent(private val modifier: androidx.compose.ui.Modifier, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, f: Any?): Any? = (c as V.l_2).call {
        // Kinds 5, 6 and 7 pick edit, duplicate and archive; kind 4 and any other kind fall
        // through to delete.
        val text = when (kind) {
            5 -> com.apps.adrcotfas.goodtime.R.string.menu_edit
            6 -> com.apps.adrcotfas.goodtime.R.string.menu_duplicate
            7 -> com.apps.adrcotfas.goodtime.R.string.menu_archive
            else -> com.apps.adrcotfas.goodtime.R.string.menu_delete
        }
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text), modifier)
    }
}

/** A sheet's body (kind 12): [content] in the sheet's column. */
class PanelSlot(private val kind: Int, private val content: d0.d_2, private val state: material.PanelState) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Passes the sheet's scope and the composer on to content, with changed flags of 0.
     */
    override fun invoke(scope: Any?, c: Any?, f: Any?): Any? = content.invoke(scope, c as V.l_2, 0)
}
