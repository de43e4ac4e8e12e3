// Compose UI focus: the focus state (s_2, t_2; a() whether focused) and the focus manager (j_2).
package m0

import androidx.compose.ui.focus.FocusState

typealias s_2 = FocusState

typealias t_2 = FocusState

typealias j_2 = androidx.compose.ui.focus.FocusManager

fun FocusState.a(): Boolean = isFocused
