// Navigation: the controller, and a back stack entry.
package app.navigation

typealias NavigationController = androidx.navigation.NavController

typealias NavigationEntry = androidx.navigation.NavBackStackEntry
