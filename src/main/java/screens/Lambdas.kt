/*
 * Function objects for the sessions and purchase screens. Content lambdas draw a close button, the
 * buy button with its price, and a session card's label or time. SessionListItems fills a lazy
 * list with one card per loaded session and decides each card's selection from the select-all
 * mode. The Recompose classes call sessionCard or sessionList again with their stored arguments,
 * passing changed through V.b_2.B with bit 0 set, and ScrollToTopEffect jumps the list to its
 * first item.
 */
package screens

import V.call
import V.l_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.model.Session
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R
import java.text.DateFormat
import java.util.Date

/** A close button (kind 5: a text button). */
class CloseButtonContent(private val kind: Int, private val onClose: () -> Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call { TextButton({ onClose() }) { Text(stringResource(R.string.close)) } }
        return Unit
    }
}

/** The purchase screen's bottom bar: the buy button with the price. */
class PurchaseBottomBar(private val scrollState: ScrollState, private val onClick: () -> Any?, private val price: String, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call { Button({ onClick() }) { Text(price) } }
        return Unit
    }
}

/** Brings the list back to its first item (it does not suspend). */
class ScrollToTopEffect(private val listState: LazyListState, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // requestScrollToItem moves the list at the next layout pass without animation, so the
        // effect can return Unit at once.
        listState.requestScrollToItem(0)
        return Unit
    }
}

/** Recomposes sessionCard. */
class SessionCardRecompose(
    private val modifier: Modifier, private val session: Session, private val isSelected: Boolean, private val color: Long,
    private val onClick: () -> Any?, private val onLongClick: () -> Any?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The second argument is ignored, and bit 0 is set on changed, so 6 becomes 7.
        ComposeHelpers.sessionCard(modifier, session, isSelected, color, onClick, onLongClick, composer as l_2, V.b_2.B(changed or 1))
        return Unit
    }
}

/** A session card's texts: kind 0 its label, 1 its end and its minutes. */
class SessionCardText(private val session: Session, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            // Any kind besides 0 shows the timestamp as a medium date and a short time in the
            // default locale.
            when (kind) {
                // The text comes from shownLabel, not from the raw session.label.
                0 -> Text(app.ui.labels.shownLabel(session.label))
                else -> Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(session.timestamp)))
            }
        }
        return Unit
    }
}

/** The items of the sessions list: a card for each loaded session, selected as the selection says. */
class SessionListItems(
    private val sessions: LazyPagingItems<*>, private val selectedSessions: List<*>, private val isSelectAllEnabled: Boolean,
    private val unselectedSessions: List<*>, private val labels: List<*>, private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>,
) : (Any?) -> Any? {
    /**
     * Reading sessions[index] also tells Paging which items are in use, so getting near the end
     * loads more. A null item, one not loaded yet, leaves its slot empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        (p as LazyListScope).items(sessions.itemCount) { index ->
            val session = sessions[index] as Session? ?: return@items
            // Select-all marks everything except unselectedSessions: with [5] unselected, session
            // 5 is off and session 6 is on. Otherwise only ids in selectedSessions are on.
            val selected = if (isSelectAllEnabled) session.id !in unselectedSessions else session.id in selectedSessions
            // The card gets colour 0L and clicks that hand over its Session, so onClick and
            // onLongClick must accept a Session.
            ComposeHelpers.sessionCard(
                Modifier, session, selected, 0L,
                { (onClick as (Any?) -> Any?)(session) }, { (onLongClick as (Any?) -> Any?)(session) },
                V.q_2(androidx.compose.runtime.currentComposer), 0,
            )
        }
        return Unit
    }
}

/** Recomposes sessionList. */
class SessionListRecompose(
    private val sessions: LazyPagingItems<*>, private val isSelectAllEnabled: Boolean, private val selectedSessions: List<*>,
    private val unselectedSessions: List<*>, private val labels: List<*>, private val onClick: Function1<*, *>,
    private val onLongClick: Function1<*, *>, private val listState: LazyListState, private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Calls sessionList again with the stored arguments in their order and bit 0 of changed
        // set.
        ComposeHelpers.sessionList(
            sessions, isSelectAllEnabled, selectedSessions, unselectedSessions, labels, onClick, onLongClick, listState,
            composer as l_2, V.b_2.B(changed or 1),
        )
        return Unit
    }
}
