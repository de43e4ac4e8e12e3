// Navigation's types under the names the code uses.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
