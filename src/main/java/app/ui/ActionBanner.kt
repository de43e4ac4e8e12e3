package app.ui

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A row of the settings header: what is missing ([title]) and a button ([text]) that asks for it. */
@Composable
fun ActionBanner(title: String, text: String, onClick: () -> Any?) {
    // The button calls onClick and drops its result, since the button's callback returns nothing.
    ListItem(headlineContent = { Text(title) }, trailingContent = { TextButton({ onClick() }) { Text(text) } })
}
