package dividers

import V.call
import androidx.compose.material3.HorizontalDivider

/** The line between a menu's groups of entries. */
fun MenuDivider(composer: V.l_2, changed: Int) = composer.call { HorizontalDivider() }
