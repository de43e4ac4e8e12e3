// A plain stand-in for aboutlibraries' list of libraries (its Compose renderer is not served here):
// each library's name, version and licences in a list; a tap hands the library to the callback.
package app.ui.compose

import V.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.Libs

object ContentRenderer {
    @JvmStatic
    fun render(
        libraries: Libs?, modifier: Modifier?, listState: LazyListState?, contentPadding: PaddingValues?, showAuthor: Boolean,
        showVersion: Boolean, showLicenses: Boolean, colors: Any?, paddings: Any?, dimens: Any?, components: Any?,
        header: Any?, onLibraryClick: ((Any?) -> Unit)?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        LazyColumn(modifier ?: Modifier, listState ?: rememberLazyListState(), contentPadding ?: PaddingValues()) {
            items(libraries?.libraries.orEmpty()) { library ->
                ListItem(
                    headlineContent = { Text(library.name) },
                    modifier = Modifier.clickable { onLibraryClick?.invoke(library) },
                    supportingContent = if (showLicenses) ({ Text(library.licenses.joinToString { it.name }) }) else null,
                    trailingContent = if (showVersion) ({ Text(library.artifactVersion.orEmpty()) }) else null,
                )
            }
        }
    }
}
