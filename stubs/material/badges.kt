// Material 3 and the Compose runtime as code written against their real names calls them with an
// explicit composer: Badge, Text (the 16 arguments of S.z5_2.b), the colour scheme's local and
// rememberComposableLambda (d0.j_2.d).
package material

import V.call
import V.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val LocalColorScheme = S.F0_2.a

/** Badge(modifier, containerColor, contentColor, content); bit 0 of the mask leaves the modifier out. */
fun Badge(modifier: Modifier?, containerColor: Long, contentColor: Long, content: d0.d_2, composer: l_2, changed: Int, default: Int) =
    composer.call {
        androidx.compose.material3.Badge(modifier ?: Modifier, S.color(containerColor), S.color(contentColor)) {
            (content.lambda as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: l_2, changed: Int, changed1: Int, default: Int,
) = S.z5_2.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

fun rememberComposableLambda(key: Int, body: Any, composer: l_2): d0.d_2 = d0.j_2.d(key, body, composer)
