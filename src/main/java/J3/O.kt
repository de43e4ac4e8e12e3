package J3

import V.call
import androidx.compose.material3.Switch

/** The trailing switch of a row that toggles as a whole (kind 1): it shows [checked]. */
class O(private val kind: Int, private val checked: Boolean) : (V.l_2, Int) -> Unit {
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { Switch(checked, null) }
}
