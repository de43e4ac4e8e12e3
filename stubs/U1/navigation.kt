// Navigation Compose: the content of a dialog destination (l) and of a composable destination (k),
// which the library keeps module-internal.
package U1

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

val DialogNavigator.Destination.l: d0.d_2 get() = d0.d_2(NavigationInternals.dialogContent(this))

val ComposeNavigator.Destination.k: d0.d_2 get() = d0.d_2(NavigationInternals.composableContent(this))
