/*
 * Turns an integer kind into composable content for a list item or dialog button. Kinds 0 and 2
 * show the platform OK and Cancel labels, and kind 1 or any other value shows an animated section
 * header. SoundListHeader wraps this choice as a three-argument function that draws it through the
 * given composer and returns Unit.
 */
package app.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.SectionHeader
import androidx.compose.ui.Modifier
import V.call
import androidx.compose.foundation.lazy.a
import com.apps.adrcotfas.goodtime.R

/**
 * Only the header kinds read p1, and they cast it to LazyItemScope. Any other argument type there
 * throws ClassCastException.
 */
private fun DialogActionContent(kind: Int): @Composable (Any) -> Unit = { p1 ->
    when (kind) {
        0 -> {
            Text(
                stringResource(android.R.string.ok),
            )
        }

        1 -> {
            // Modifier.animateItem needs a LazyItemScope receiver, so this header only works as
            // the content of a lazy list item.
            SectionHeader(
                with(p1 as LazyItemScope) { Modifier.animateItem() },
                stringResource(R.string.remove_filename),
            )
        }

        2 -> {
            Text(
                stringResource(android.R.string.cancel),
            )
        }

        else -> {
            SectionHeader(
                with(p1 as LazyItemScope) { Modifier.animateItem() },
                stringResource(R.string.system_sounds),
            )
        }
    }
}

/** The sound picker's header [kind] as a list item's content, the item scope unwrapped. */
internal fun soundListHeader(kind: Int): Any = SoundListHeader(kind)

private class SoundListHeader(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    // The changed argument is ignored.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        V.q_2(composer as androidx.compose.runtime.Composer).call { DialogActionContent(kind)((scope as a).real) }
        return Unit
    }
}
