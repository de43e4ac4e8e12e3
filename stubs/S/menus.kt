// Material 3 under the names the code uses: t_2.b is DropdownMenuItem(text, onClick, modifier,
// leadingIcon, ...); bit 4 of the mask leaves it enabled.
package S

import V.call
import V.l_2
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic
    fun b(
        text: d0.d_2, onClick: () -> Any?, modifier: Modifier?, leadingIcon: d0.d_2?, enabled: Boolean, trailingIcon: d0.d_2?,
        colors: Any?, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        // Colors is ignored; default item colours apply.
        DropdownMenuItem(
            text = slot(text)!!, onClick = { onClick() }, modifier = modifier ?: Modifier, leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon), enabled = (default and 16) != 0 || enabled,
        )
    }
}
