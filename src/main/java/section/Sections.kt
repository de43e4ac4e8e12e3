/*
 * Draws the headings and dividers that group settings rows; each function runs its single
 * composable through composer.call. A null modifier on the title falls back to a fresh Modifier,
 * so callers may pass none.
 */
package section

import V.call
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings section's title and the divider that closes a section. */
object Sections {
    /**
     * The 8 dp bottom padding is half of the other three sides, so a title sits nearer to the rows
     * below it than to what comes above.
     */
    @JvmStatic
    fun Title(modifier: Modifier?, text: String, composer: V.l_2, changed: Int) = composer.call {
        Text(
            text, (modifier ?: Modifier).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * The divider takes no caller modifier; its 8 dp above and below are fixed.
     */
    @JvmStatic
    fun Divider(composer: V.l_2, changed: Int) = composer.call { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
}
