/*
 * Draws a full-width card padded 16 dp outside and 16 dp inside. It shows a title in titleMedium,
 * two plain text lines, and then the caller's content.
 */
package cards

import V.call
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card with a [title], two lines of text and [content] below them. */
fun InfoCard(title: String, text: String, secondText: String, content: ComposableLambda, composer: Composer, changed: Int) =
    V.q_2(composer).call {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(text)
                Text(secondText)
                // content is called with the current composer and changed 0, so it is placed in
                // the same column under the second line.
                content.invoke(currentComposer, 0)
            }
        }
    }
