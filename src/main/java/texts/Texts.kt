/*
 * Supplies the small rounded square drawn at the start of a menu entry, with label as its
 * accessibility text.
 */
package texts

import V.call
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/** A menu entry's leading mark (kinds 20 to 23): a small solid shape, described by [label]. */
class LabeledContent(private val label: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The colour comes from the surrounding MaterialTheme's primary, so it follows the theme in
     * effect where the mark is composed.
     */
    override fun invoke(c: Any?, f: Any?): Any? = (c as V.l_2).call {
        // The Box has no children: its size, background and semantics modifiers alone give it its
        // look and the text that screen readers announce.
        Box(
            Modifier.size(18.dp).background(androidx.compose.material3.MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                .semantics { contentDescription = label },
        )
    }
}
