// Navigation Compose and foundation functions that R8 merged into one class: k provides the saved
// state of a back stack entry's content (keyed by the entry's id); e gives an entry's content its owners;
// G is rememberScrollState, H verticalScroll (true) or horizontalScroll; n the app's sessions list.
package g4

import V.call
import V.value
import androidx.compose.foundation.verticalScroll
import V.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.LocalOwnersProvider
import java.lang.ref.WeakReference
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object a {
    /** The app's sessions list, its click callbacks as the list takes them. */
    @JvmStatic
    fun n(
        sessions: androidx.paging.compose.LazyPagingItems<*>, isSelectAllEnabled: Boolean, selected: List<*>, unselected: List<*>, labels: List<*>,
        onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit, listState: androidx.compose.foundation.lazy.LazyListState, composer: l_2, changed: Int,
    ) = app.ui2.ComposeHelpers.sessionList(
        sessions, isSelectAllEnabled, selected, unselected, labels, callback(onClick), callback(onLongClick), listState,
        composer, changed,
    )

    private fun callback(body: (Any?) -> Unit) = object : (Any?) -> Any? {
        override fun invoke(p: Any?): Any? = body(p)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(stateHolder: SaveableStateHolder, content: d0.d_2, composer: l_2, changed: Int) = composer.call {
        val model = viewModel { U1.a(createSavedStateHandle()) }
        model.saveableStateHolderRef = WeakReference(stateHolder)
        stateHolder.SaveableStateProvider(model.id, content.content as @Composable () -> Unit)
    }

    @JvmStatic
    fun e(entry: androidx.navigation.NavBackStackEntry, stateHolder: SaveableStateHolder, content: d0.d_2, composer: l_2, changed: Int) =
        composer.call {
            @Suppress("UNCHECKED_CAST")
            entry.LocalOwnersProvider(stateHolder, content.content as @Composable () -> Unit)
        }

    @JvmStatic
    fun G(composer: l_2): androidx.compose.foundation.ScrollState {
        return composer.value { androidx.compose.foundation.rememberScrollState() }
    }

    @JvmStatic
    fun H(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)
}
