// Navigation: a navigator's state, whose pop(entry, saveState) pops the entry and those above it.
package app.navigation.ui

typealias EntryNavigator = androidx.navigation.NavigatorState
