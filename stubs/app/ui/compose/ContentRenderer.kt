// aboutlibraries' list of libraries (its Material 3 Compose container): each library's name,
// version and licences; a tap hands the library to the callback, or, without one, shows the
// library's licence text in the container's dialog.
package app.ui.compose

import V.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer

object ContentRenderer {
    @JvmStatic
    fun render(
        libraries: Libs?, modifier: Modifier?, listState: LazyListState?, contentPadding: PaddingValues?, showAuthor: Boolean,
        showVersion: Boolean, showLicenses: Boolean, colors: Any?, paddings: Any?, dimens: Any?, components: Any?,
        header: Any?, onLibraryClick: ((Any?) -> Unit)?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        LibrariesContainer(
            libraries, modifier ?: Modifier, listState ?: rememberLazyListState(), contentPadding ?: PaddingValues(),
            showAuthor = showAuthor, showVersion = showVersion, showLicenseBadges = showLicenses,
            onLibraryClick = onLibraryClick,
        )
    }
}
