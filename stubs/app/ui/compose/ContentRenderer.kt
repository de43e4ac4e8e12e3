// aboutlibraries' list of libraries (its Material 3 Compose container): each library's name,
// version and licences; a tap hands the library to the callback, or, without one, shows the
// library's licence text (in the list's [colors]) in a dialog.
package app.ui.compose

import V.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import widgets.ColorsContentLambda
import androidx.compose.runtime.currentComposer
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer

object ContentRenderer {
    @JvmStatic
    fun render(
        libraries: Libs?, modifier: Modifier?, listState: LazyListState?, contentPadding: PaddingValues?, showAuthor: Boolean,
        showVersion: Boolean, showLicenses: Boolean, colors: Any?, paddings: Any?, dimens: Any?, components: Any?,
        header: Any?, onLibraryClick: ((Any?) -> Unit)?, composer: V.l_2, changed: Int, default: Int,
    ) = composer.call {
        // The container's own licence dialog is built on a Compose FlowRow that Compose 1.13 no
        // longer has, so the tapped library's licence text (ColorsContentLambda kind 1) shows in a plain dialog.
        var shown by remember { mutableStateOf<Library?>(null) }
        // Header, paddings, dimens and components are dropped, and colors reach only the dialog;
        // the library's container uses its own colours, paddings and header.
        LibrariesContainer(
            libraries, modifier ?: Modifier, listState ?: rememberLazyListState(), contentPadding ?: PaddingValues(),
            showAuthor = showAuthor, showVersion = showVersion, showLicenseBadges = showLicenses,
            onLibraryClick = onLibraryClick ?: { shown = it as Library },
        )
        shown?.let { library ->
            AlertDialog(
                onDismissRequest = { shown = null },
                confirmButton = { TextButton({ shown = null }) { Text(stringResource(android.R.string.ok)) } },
                title = { Text(library.name) },
                text = { Box(Modifier.verticalScroll(rememberScrollState())) { ColorsContentLambda(1, colors)(library, V.q_2(currentComposer), 0) } },
            )
        }
    }
}
