// Compose runtime's composition locals as the code creates them: B_2 is compositionLocalOf(default), U_2
// staticCompositionLocalOf(default); the composer (q_2.k) reads them through the real local.
package V

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

class B_2(defaultFactory: () -> Any?) : DerivedLocal(compositionLocalOf(defaultFactory = defaultFactory), { it })

class U_2(defaultFactory: () -> Any?) : DerivedLocal(staticCompositionLocalOf(defaultFactory), { it })
