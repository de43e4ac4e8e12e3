@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Navigation's NavController implementation (module-internal): popEntry pops an entry and updates
// the back stack.
package navcore

import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

internal typealias NavigationCore = NavControllerImpl

internal fun NavControllerImpl.popEntry(entry: NavBackStackEntry, saveState: Boolean, savedStates: ArrayDeque<*>) {
    @Suppress("UNCHECKED_CAST")
    popEntryFromBackStack(entry, saveState, savedStates as ArrayDeque<androidx.navigation.NavBackStackEntryState>)
}
