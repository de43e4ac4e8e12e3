// Navigation: the back stack entry (i, whose destination the code reads as g, and a destination's
// navigator name as f) and the NavController (z_2, with z_2.a navigate).
package T1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

typealias i = NavBackStackEntry

val NavBackStackEntry.g: NavDestination get() = destination

val NavDestination.f: String get() = navigatorName

typealias z_2 = NavController

fun NavController.Companion.a(controller: NavController, route: Any) = controller.navigate(route)
