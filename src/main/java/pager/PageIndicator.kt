/*
 * Draws a row of round page dots, one per page, and highlights the current page.
 */
package pager

import V.call
import V.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A pager's page dots: the current page's dot in [activeColor], the others in [inactiveColor]. */
object PageIndicator {
    /**
     * Color.value is a packed ULong, and toLong keeps its bits so the colour can be carried as a
     * Long.
     */
    val activeColor: Long = Color.White.value.toLong()
    val inactiveColor: Long = Color.White.copy(alpha = 0.4f).value.toLong()

    fun draw(activeColor: Long, inactiveColor: Long, modifier: Modifier, size: Int, currentPage: Int, composer: l_2, changed: Int) =
        composer.call {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A size of 0 draws nothing, and a currentPage outside 0 until size leaves every
                // dot inactive.
                repeat(size) {
                    Box(Modifier.size(8.dp).background(S.color(if (it == currentPage) activeColor else inactiveColor), CircleShape))
                }
            }
        }
}
