// Navigation Compose: the dialog destination (n_2, whose content the code reads as l), the composable
// destination (h_2, content k) and the dialog navigator (o_2).
package U1

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

typealias n_2 = DialogNavigator.Destination

val DialogNavigator.Destination.l: d0.d_2 get() = d0.d_2(NavigationInternals.dialogContent(this))

typealias h_2 = ComposeNavigator.Destination

val ComposeNavigator.Destination.k: d0.d_2 get() = d0.d_2(NavigationInternals.composableContent(this))

typealias o_2 = DialogNavigator
