package app.settings.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.backup.ActionRow
import app.settings.backup.ScreenTitle
import com.apps.adrcotfas.goodtime.R
import library.compose.ExternalActionLauncher
import screens.ScreenContentLambda

/** The about row's icon (a stand-in shape). */
val aboutIcon = u0.placeholderIcon("About", 3)

/** The about screen: the source, feedback, translation and store page, and the open-source licences. */
@Composable
fun AboutScreen(onLicensesClick: () -> Unit) {
    // Read here in composition, because each row's click runs later, outside it.
    val context = LocalContext.current
    Column {
        ScreenTitle(stringResource(R.string.about_title))
        // Each launcher is built when the row is clicked. The index picks the external page, and
        // each row's title names that page.
        ActionRow(stringResource(R.string.about_source), { ExternalActionLauncher(context, 0)() })
        ActionRow(stringResource(R.string.about_feedback), { ExternalActionLauncher(context, 1)() })
        ActionRow(stringResource(R.string.about_translate), { ExternalActionLauncher(context, 2)() })
        ActionRow(stringResource(R.string.about_rate), { ExternalActionLauncher(context, 3)() })
        ActionRow(stringResource(R.string.licenses_title), onLicensesClick)
    }
}

/** The open-source licences: the libraries that the app uses; a tap shows a library's licence. */
@Composable
fun LicensesScreen() {
    // Keeps the licence list's scroll position across recompositions.
    val listState = rememberLazyListState()
    Column {
        ScreenTitle(stringResource(R.string.licenses_title))
        // The weight gives the list the height left below the title, so the list scrolls inside
        // the column.
        Box(Modifier.weight(1f)) { ScreenContentLambda(0, listState).invoke(PaddingValues(), V.q_2(currentComposer), 0) }
    }
}
