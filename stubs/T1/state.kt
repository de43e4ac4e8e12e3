// Navigation's internals as the code reads them (ZoomConfig's saving of a NavController's state):
// the controller's state (b: s the navigators, f the back stack, l and m the saved back stacks;
// e whether a deep link was handled), an entry's (m: a() its arguments, h its saved state), a
// destination's (g_2: d its id), a saved entry's (a: b id, a_2 destination, c args, d state).
package T1

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorProvider

class NavigatorsView(provider: NavigatorProvider) {
    val a: Map<String, Any?> = provider.navigators
}

@Suppress("UNCHECKED_CAST")
class ControllerState(impl: Any) {
    val s = NavigatorsView(NavigationState.field(impl, "_navigatorProvider") as NavigatorProvider)
    val f = NavigationState.field(impl, "backQueue") as List<NavBackStackEntry>
    val l = NavigationState.field(impl, "backStackMap") as Map<Int, String?>
    /**
     * This is a copy made when b is read; later saves do not show in it.
     */
    val m = (NavigationState.field(impl, "backStackStates") as Map<String, List<Any>>)
        .mapValues { (_, states) -> states.map { SavedEntry(it) } }
}

class SavedEntry(state: Any) {
    val a = SavedEntryFields(state)
}

class SavedEntryFields(state: Any) {
    val b: Any? = NavigationState.stateId(state)
    val a_2: Int = NavigationState.stateDestination(state)
    val c: Any? = NavigationState.stateArgs(state)
    val d: Any? = NavigationState.stateSaved(state)
}

class RegistryView(private val controller: androidx.savedstate.SavedStateRegistryController) {
    fun m(bundle: Bundle) = controller.performSave(bundle)
}

class EntryState(impl: Any) {
    private val args: Bundle? = NavigationState.arguments(impl)
    val h = RegistryView(NavigationState.registryController(impl))
    fun a(): Bundle? = args
}

class DestinationState(destination: NavDestination) {
    val d: Int = destination.id
}

/**
 * Every read builds a new view.
 */
val NavController.b: ControllerState get() = ControllerState(NavigationState.controllerImpl(this))

val NavController.e: Boolean get() = NavigationState.deepLinkHandled(this)

val NavBackStackEntry.m: EntryState get() = EntryState(NavigationState.entryImpl(this))

val NavDestination.g_2: DestinationState get() = DestinationState(this)
