package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A button whose art is a placeholder shape: the shape ([icon], read out as [description]) with a short
 * visible [word] under it, so that such buttons can be told apart; [filled] for the main action of a row.
 */
@Composable
fun ShapeButton(onClick: () -> Unit, icon: ImageVector, description: String?, word: String = description.orEmpty(), filled: Boolean = false) {
    // Both styles share the same padding, so filled and text buttons are the same size in a row.
    val padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    val content: @Composable RowScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, description)
            // The word defaults to the description, or to empty when the description is null.
            Text(word, style = MaterialTheme.typography.labelSmall)
        }
    }
    // One content lambda serves both styles, so they differ only in their container.
    if (filled) Button(onClick, contentPadding = padding, content = content) else TextButton(onClick, contentPadding = padding, content = content)
}
