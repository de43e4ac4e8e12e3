/*
 * Renders a Material ListItem inside composer.call, with the whole row as the click target.
 */
package app.components

import V.call
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A settings row: [title], an optional [icon], a progress mark while [loading]; a tap runs [onClick]. */
object SettingsRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        onClick: () -> Unit, title: String, icon: d0.d_2?, onAction: () -> Unit, loading: Boolean, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        // icon.content is cast to a composable lambda without a check, so any other type fails
        // when the row composes. With no icon, or when not loading, those slots stay empty.
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.clickable(onClick = onClick),
            leadingContent = icon?.let { it.content as @Composable () -> Unit },
            trailingContent = if (loading) {
                { CircularProgressIndicator() }
            } else null,
        )
    }
}
