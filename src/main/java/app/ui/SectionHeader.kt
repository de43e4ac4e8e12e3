/*
 * Draws a section title in the primary colour with titleSmall, padded 16 dp on the start, top and
 * end sides and 8 dp below.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title of a section of a list. */
@Composable
fun SectionHeader(modifier: Modifier, text: String) {
    Text(text, modifier.padding(16.dp, 16.dp, 16.dp, 8.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}
