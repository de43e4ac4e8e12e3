@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import A.u_2
import H.N
import H.v0_2
import H0.U_2
import J.q_2
import L.O
import L.W_2
import L.X_2
import R0.V_2
import S.B2_2
import S.D0_2
import S.F0_2
import S.J_2
import S.N3_2
import S.W3_2
import S.l6_2
import S.m6_2
import S.s2_2
import S.w2_2
import S.z5_2
import androidx.compose.foundation.layout.Arrangement
import androidx.navigation.NavController
import V.l_2
import V.p0_2
import Y5.h_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.inputmethod.HandwritingGesture
import android.widget.Toast
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.foundation.text.input.internal.isPunctuation
import androidx.compose.foundation.text.input.internal.isWhitespace
import androidx.compose.foundation.text.input.internal.isWhitespaceExceptNewline
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.room.util.TableInfo
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import java.lang.ref.WeakReference
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import billing.FeatureItemRecompose
import billing.FeatureItemTrailing
import billing.GoogleBilling
import billing.PurchaseContent
import com.apps.adrcotfas.goodtime.R
import common.EntryRecompose
import common.PurchaseAction
import common.TopBarContent
import d0.d_2
import d0.j_2
import dialog.ActionBarRecompose
import dialog.ActionButtonContent
import h0.o_2
import app.model.Session
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import l2.n_2
import o.E_2
import o0.s_2
import s.Z_2
import screens.CloseButtonContent
import screens.PurchaseBottomBar
import screens.ScrollToTopEffect
import screens.SessionCardRecompose
import screens.SessionCardText
import screens.SessionListItems
import screens.SessionListRecompose
import shared.CreationLambda
import shared.PairContent
import shared.PairRecompose
import state.TimerUiState
import timer.TimerContent
import timer.TimerRecompose
import u0.f_2
import y.f0_2
import z2.I_2
import R0.a
import h0.a
import h0.c
import R5.f
import Z1.c
import b3.a
import e0.f
import s.c
import kotlin.coroutines.EmptyCoroutineContext
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * Shared helpers for Compose screens, text selection, Room schema reads and resources.
 */
abstract class ComposeHelpers {
    /**
     * kind is initialised to 17 and, being a final val, keeps that value, so the 17 branches below
     * are the ones taken for every instance.
     */
    @JvmField
    val kind: Int = 17

    /**
     * Hashes the simple class name, so all instances of one subclass share a hash code; equals is
     * not overridden in this class, so distinct instances still compare by identity.
     */
    override fun hashCode(): Int {
        return when (kind) {
            17 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Requires a subclass with a simple name: for an anonymous subclass simpleName is null and the
     * !! throws a NullPointerException, which hashCode also hits because it calls toString.
     */
    override fun toString(): String {
        return when (kind) {
            17 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Filled by getLabelIcon on its first call and returned unchanged by later calls.
         */
        @JvmField
        var labelIcon: f_2? = null

        /**
         * Filled by getCheckIcon on its first call and returned unchanged by later calls.
         */
        @JvmField
        var checkIcon: f_2? = null

        @JvmField
        var extraIcon: f_2? = null

        @JvmField
        var secondaryIcon: f_2? = null

        @JvmField
        var tertiaryIcon: f_2? = null

        /**
         * Returns true if the selection handle lies within the visible bounds of the text field.
         */
        @JvmStatic
        fun isPointInNodeBounds(manager: W_2, isStartHandle: Boolean): Boolean {
            // Any missing step, no field state in manager.d or no coordinates from fieldState.c(),
            // yields false; only a handle inside the window-space bounds yields true.
            val fieldState = manager.d
            if (fieldState != null) {
                val coordinates = fieldState.c()
                if (coordinates != null) {
                    val bounds = coordinates.boundsInWindow()
                    val handle = manager.j(isStartHandle)
                    // manager.j returns a packed Long: the high 32 bits hold the raw bits of the X
                    // float and the low 32 bits those of Y, the layout packFloats builds.
                    val handleX = Float.fromBits((handle shr 32).toInt())
                    // Both axes test inclusively, so a handle exactly on an edge counts as inside:
                    // with bounds from 0 to 100 horizontally, an X of 100.0 passes.
                    if (bounds.left <= handleX && handleX <= bounds.right) {
                        val handleY = Float.fromBits((handle and 0xFFFFFFFFL).toInt())
                        if (bounds.top <= handleY && handleY <= bounds.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Subtracts the given period from the date.
         */
        @JvmStatic
        fun minusPeriod(date: LocalDate, period: DatePeriod): LocalDate {
            val days = period.days
            // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE, so the negated DatePeriod is
            // only built when the values to negate are not that value.
            if (days != Int.MIN_VALUE && period.f() % 12 != Int.MIN_VALUE) {
                // period.f() is split into whole twelves, used as years, and the remainder, used
                // as months, and all three parts are negated. Example: with f() of 14 and 3 days
                // the date moves by DatePeriod(-1, -2, -3), one year, two months and three days
                // back.
                return date.plus(DatePeriod(-(period.f() / 12), -(period.f() % 12), -days))
            }
            val years = period.f() / 12
            return date.plus(years, DateTimeUnit.YEAR).plus(period.f() % 12, DateTimeUnit.MONTH).plus(days, DateTimeUnit.DAY)
        }

        /**
         * Opens a URL in an external app, showing a toast if it can't be opened.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            // Builds an ACTION_VIEW intent for the parsed URL and lets the system choose the app
            // that handles it.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            // Any exception from startActivity, such as there being no app for the intent, is
            // caught and turned into a short toast with the no_app_for_link string, so the launch
            // itself never throws out of this method.
            try {
                context.startActivity(intent)
            } catch (_: Exception) {
                Toast.makeText(context, context.getString(R.string.no_app_for_link), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Optionally widens the selection over adjacent whitespace, then commits it as the new cursor.
         */
        @JvmStatic
        fun expandSelectionToWord(
            selection: Long,
            text: AnnotatedString,
            expand: Boolean,
            onCommit: u_2,
        ) {
            // selection packs the start offset in the high 32 bits and the end offset in the low
            // 32 bits; range starts equal to it and only changes when expand finds whitespace to
            // absorb.
            var range = selection
            if (expand) {
                var start = (range shr 32).toInt()
                var end = (range and 0xFFFFFFFFL).toInt()
                // Outside the text the neighbouring code point defaults to 10, line feed, so the
                // text edges behave like a line break: whitespace for isWhitespace but not for
                // isWhitespaceExceptNewline.
                var codePointAfter = 10
                var codePointBefore = if (start > 0) Character.codePointBefore(text, start) else 10
                if (end < text.text.length) {
                    codePointAfter = Character.codePointAt(text, end)
                }
                // First case: non-newline whitespace before the start and whitespace or
                // punctuation after the end. The start then walks left over the whole run,
                // stopping at offset 0 or at the first other code point. Example: in "ab   ." with
                // selection 5..5 the code point before is a space and the one after is '.', so
                // start moves to 4, 3, then 2 and stops before 'b', giving 2..5.
                if (isWhitespaceExceptNewline(codePointBefore) && (isWhitespace(codePointAfter) || isPunctuation(codePointAfter))) {
                    do {
                        // charCount keeps surrogate pairs whole, so the offset never lands between
                        // the two halves of a supplementary character.
                        start -= Character.charCount(codePointBefore)
                        if (start == 0) {
                            break
                        }
                        codePointBefore = Character.codePointBefore(text, start)
                    } while (isWhitespaceExceptNewline(codePointBefore))
                    // R0.u_2.b rebuilds the packed range from the widened start and the unchanged
                    // end.
                    range = R0.u_2.b(start, end)
                } else if (isWhitespaceExceptNewline(codePointAfter) && (isWhitespace(codePointBefore) || isPunctuation(codePointBefore))) {
                    while (true) {
                        end += Character.charCount(codePointAfter)
                        // When the end reaches the text length the loop stops without reading past
                        // the text.
                        if (end != text.text.length) {
                            codePointAfter = Character.codePointAt(text, end)
                            if (isWhitespaceExceptNewline(codePointAfter)) {
                                continue
                            }
                        }
                        range = R0.u_2.b(start, end)
                        break
                    }
                }
            }
            // The cursor goes to the end offset of the possibly widened range, taken from the low
            // 32 bits.
            val cursor = (0xFFFFFFFFL and range).toInt()
            val selectionEnd = V_2.c(range)
            // Both edits go to onCommit.b in one q_2: first the selection collapses to a cursor at
            // that end, then DeleteSurroundingTextCommand removes V_2.c(range) characters before
            // the cursor and none after. The order matters because the delete counts from wherever
            // the preceding command left the cursor.
            onCommit.b(q_2(arrayOf<EditCommand>(SetSelectionCommand(cursor, cursor), DeleteSurroundingTextCommand(selectionEnd, 0))))
        }

        /**
         * Reads the foreign key rows of a `PRAGMA foreign_key_list` statement.
         */
        @JvmStatic
        fun readForeignKeyList(statement: SQLiteStatement): List<n_2> {
            // Column positions are looked up by name once, before any row is stepped, and reused
            // for every row.
            val idCol = d3.a.r(statement, "id")
            val seqCol = d3.a.r(statement, "seq")
            val fromCol = d3.a.r(statement, "from")
            val toCol = d3.a.r(statement, "to")
            // Rows are gathered with the standard library's list builder and frozen by build
            // before sorting.
            val result = createListBuilder<n_2>()
            // Steps until the statement reports no more rows; an empty result gives an empty list.
            // The statement is not closed here, so the caller keeps ownership of it.
            while (statement.step()) {
                result.add(
                    n_2(
                        statement.getLong(idCol).toInt(),
                        statement.getLong(seqCol).toInt(),
                        statement.getText(fromCol),
                        statement.getText(toCol),
                    ),
                )
            }
            // sorted() orders by n_2's own comparison, so the returned order does not depend on
            // the order in which SQLite produced the rows.
            return build(result).sorted()
        }

        /**
         * Reads the index definition using `PRAGMA index_xinfo`.
         */
        @JvmStatic
        fun readIndexInfo(
            connection: SQLiteConnection,
            name: String,
            unique: Boolean,
        ): TableInfo.Index? {
            // The index name is quoted with backticks, and use closes the statement on every exit,
            // including the early null return.
            connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
                val seqnoIndex = d3.a.r(statement, "seqno")
                val cidIndex = d3.a.r(statement, "cid")
                val columnNameIndex = d3.a.r(statement, "name")
                val columnDescendingIndex = d3.a.r(statement, "desc")

                // When d3.a.r gives -1 for any of the four columns, null is returned before any
                // row is read.
                if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || columnDescendingIndex == -1) {
                    return null
                }

                val columnNames = mutableMapOf<Int, String>()
                val columnOrders = mutableMapOf<Int, String>()

                while (statement.step()) {
                    val cid = statement.getLong(cidIndex).toInt()
                    if (cid < 0) {
                        continue
                    }
                    val seqno = statement.getLong(seqnoIndex).toInt()
                    val columnName = statement.getText(columnNameIndex)
                    // Any positive desc value maps to "DESC", zero or a negative value to "ASC".
                    val order = if (statement.getLong(columnDescendingIndex) > 0) "DESC" else "ASC"
                    // Both maps are keyed by seqno, the column's position in the index; a repeated
                    // seqno overwrites the earlier name and order.
                    columnNames[seqno] = columnName
                    columnOrders[seqno] = order
                }

                // Sorting each map's entries by seqno puts names and orders in index order and
                // keeps the two lists aligned position by position. Example: rows (seqno 1, b,
                // desc 1) then (seqno 0, a, desc 0) give columns [a, b] and orders [ASC, DESC].
                return TableInfo.Index(
                    name,
                    unique,
                    columnNames.entries.sortedBy(Map.Entry<Int, String>::key)
                        .map(Map.Entry<Int, String>::value),
                    columnOrders.entries.sortedBy(Map.Entry<Int, String>::key)
                        .map(Map.Entry<Int, String>::value),
                )
            }
        }

        /**
         * Remembers a scroll state that starts at position 0 and survives state restoration.
         */
        @JvmStatic
        fun rememberScrollState(composer: l_2): ScrollState {
            // The inputs array is empty, so only the saver and the factory describe this state.
            val inputs = arrayOf<Any>()
            val saver = ScrollState.Saver
            val invalid = (composer as V.q_2).e(0)
            val impl = composer
            var factory = impl.H()
            // The factory Z_2(0, 2) is built and handed to impl.e0 when impl.e(0) is true or
            // impl.H() yields the V.k_2.a marker; otherwise the factory read back from impl.H() is
            // reused.
            if (invalid || factory == V.k_2.a) {
                factory = Z_2(0, 2)
                impl.e0(factory)
            }
            // ScrollState.Saver lets the scroll position be written out and restored; I2.f_2.H
            // receives the empty inputs, the saver and the factory, and its result is cast to
            // ScrollState.
            return I2.f_2.H(inputs, saver, factory as () -> Any?, impl, 0, 4) as ScrollState
        }

        /**
         * Makes the modifier scrollable along the chosen orientation and lays its content out scrolled.
         */
        @JvmStatic
        fun applyScrollModifier(modifier: h0.r_2, state: ScrollState, isVertical: Boolean): h0.r_2 {
            // The flag chooses the orientation and is passed again to ScrollingLayoutElement, so
            // both parts of the modifier agree on the axis.
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            // The modifier from androidx.compose.foundation.a.k comes first, with state.c passed
            // along, and ScrollingLayoutElement is chained after it with reverse scrolling set to
            // false.
            return androidx.compose.foundation.a.k(modifier, state, orientation, true, null, state.c, true, null, null)
                .c(ScrollingLayoutElement(state, false, isVertical))
        }

        @JvmStatic
        fun throwUnknownField(index: Int) {
            // Never returns normally: it always throws h_2 with a message built by U_2.k from the
            // text and the index.
            throw h_2(U_2.k("An unknown field for index ", index))
        }

        /**
         * Timer screen content, hidden with an animation while [isHidden] is set.
         */
        @JvmStatic
        fun timerScreen(
            modifier: h0.r_2,
            timerIndex: Int,
            isHidden: Boolean,
            uiState: TimerUiState,
            labelIndex: Int,
            showTutorial: Boolean,
            onTimeProfileTutorialFinished: () -> Any?,
            onShowSheet: () -> Any?,
            onLabelClick: () -> Any?,
            navController: NavController,
            composer: l_2,
            changed: Int,
        ) {
            // Every composable here casts the composer to V.q_2; a composer of any other type
            // makes the cast throw ClassCastException.
            val impl = composer as V.q_2
            impl.V(1615532539)
            // Each parameter has a three-bit slot, slot i starting at bit 3i+1: the g, e, h or i
            // call on the composer adds 4 shifted by 3i when it returns true and 2 shifted by 3i
            // when false. For timerIndex, slot 1, that is 32 or 16; for navController, slot 9,
            // 536870912 or 268435456. The caller's changed bits are OR'd in as well.
            val dirty = changed or (if (impl.g(modifier)) 4 else 2) or (if (impl.e(timerIndex)) 32 else 16) or
                (if (impl.h(isHidden)) 256 else 128) or (if (impl.i(uiState)) 2048 else 1024) or
                (if (impl.e(labelIndex)) 16384 else 8192) or (if (impl.h(showTutorial)) 131072 else 65536) or
                (if (impl.i(onTimeProfileTutorialFinished)) 1048576 else 524288) or
                (if (impl.i(onShowSheet)) 8388608 else 4194304) or
                (if (impl.i(onLabelClick)) 67108864 else 33554432) or
                (if (impl.i(navController)) 536870912 else 268435456)
            // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378 is
            // that mask without bit 0. The impl.N() path is taken only when every slot's low bit
            // is set, bit 0 is clear and impl.x() is true; any slot whose low bit is clear leads
            // to the content.
            if ((0x12492493 and dirty) == 306783378 && impl.x()) {
                impl.N()
            } else {
                val haptics = impl.k(LocalHapticFeedback) as HapticFeedback
                // !isHidden is the visibility passed with fadeIn and fadeOut, and the TimerContent
                // lambda wrapped by j_2.d is the content, carrying the haptic feedback read from
                // LocalHapticFeedback. The flags ((dirty shl 3) and 0x70) move modifier's slot-0
                // bits into slot 1, modifier's position in b_2.c's arguments: a slot-0 value of 4
                // becomes 32.
                androidx.compose.animation.b_2.c(
                    !isHidden, modifier, fadeIn(), fadeOut(), null,
                    j_2.d(
                        1235784739,
                        TimerContent(
                            uiState, haptics, onShowSheet, onLabelClick, onTimeProfileTutorialFinished,
                            showTutorial, navController, timerIndex, labelIndex,
                        ),
                        impl,
                    ),
                    impl, ((dirty shl 3) and 0x70) or 0x30d80, 16,
                )
            }
            // After either path impl.r() may return a scope; its d field then receives a
            // TimerRecompose holding every argument and the caller's original changed value, not
            // the computed dirty bits.
            val scope = impl.r()
            if (scope != null) {
                scope.d = TimerRecompose(
                    modifier, timerIndex, isHidden, uiState, labelIndex, showTutorial,
                    onTimeProfileTutorialFinished, onShowSheet, onLabelClick, navController, changed,
                )
            }
        }

        /**
         * Packs two floats into a Long, the first in the high 32 bits.
         */
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            // Raw IEEE bits are packed so both floats round-trip exactly, negative zero included.
            // Example: 1.0f and 2.0f give 0x3F800000_40000000.
            val high = a.toRawBits().toLong()
            // The mask on b is required: a negative float's raw bits form a negative Int, and
            // without the mask its sign extension would set all high 32 bits and erase a. With b =
            // -1.0f the unmasked value would be 0xFFFFFFFF_BF800000.
            return (b.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        /**
         * A divider above a padded row holding the two given slots.
         */
        @JvmStatic
        fun dividedActionRow(leading: d_2, trailing: d_2, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(-1462965815)
            // leading and trailing are not compared, so the test depends only on the caller's
            // changed: bits 1 and 4 set and bit 0 clear. actionBottomBar passes 54, and 54 and
            // 0x13 is 18, so from there the test reduces to impl.x().
            if ((changed and 0x13) == 18 && impl.x()) {
                impl.N()
            } else {
                val alignment = h0.c_2.g
                val baseModifier = o_2.a
                val boxPolicy = y.p_2.d(alignment, false)
                // Node emission follows a fixed sequence: read impl.P and impl.m(), materialise
                // the modifier with h0.a.c, call impl.X(), create a node with impl.l when impl.O
                // is set or call impl.h0() otherwise, then write measure policy, locals, key hash
                // and modifier through the G0.j_2 setters. The row below, purchaseScreen and
                // sessionList repeat the same sequence.
                val boxKeyHash = impl.P
                val boxLocals = impl.m()
                val boxModifier = h0.a.c(impl, baseModifier)
                val nodeFactory = G0.j_2.b
                impl.X()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                val setMeasurePolicy = G0.j_2.f
                V.b_2.y(impl, boxPolicy, setMeasurePolicy)
                val setLocals = G0.j_2.e
                V.b_2.y(impl, boxLocals, setLocals)
                val setKeyHash = G0.j_2.g
                // The key hash is written through E_2.o only when impl.O is set or the value read
                // by impl.H() differs from it.
                if (impl.O || impl.H() != boxKeyHash) {
                    E_2.o(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                val setModifier = G0.j_2.d
                V.b_2.y(impl, boxModifier, setModifier)
                // J_2.a_2.a is emitted inside the outer node before the row, so both are children
                // of that node.
                J_2.a_2.a(null, 0.0f, 0.0f, null, 0L, impl, 196608)
                val fillWidth = baseModifier.fillMaxWidth(1.0f)
                val padding = 16f
                // Padding is 16 dp on the start, top and end edges only; the bottom edge gets
                // none.
                val paddedModifier = fillWidth.padding(start = padding.dp, top = padding.dp, end = padding.dp)
                // Arrangement.SpaceBetween with two children places leading at the start and
                // trailing at the end of the full-width row.
                val rowPolicy = f0_2.a(Arrangement.SpaceBetween, h0.c_2.p, impl, 54)
                val rowKeyHash = impl.P
                val rowLocals = impl.m()
                val rowModifier = h0.a.c(impl, paddedModifier)
                impl.X()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                V.b_2.y(impl, rowPolicy, setMeasurePolicy)
                V.b_2.y(impl, rowLocals, setLocals)
                if (impl.O || impl.H() != rowKeyHash) {
                    E_2.o(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                V.b_2.y(impl, rowModifier, setModifier)
                // Both slots are invoked with 6 as their changed bits.
                leading.invoke(impl, 6)
                trailing.invoke(impl, 6)
                // The two impl.p(true) calls close the row and then the outer node, matching the
                // two impl.X() calls in reverse order.
                impl.p(true)
                impl.p(true)
            }
            val scope = impl.r()
            if (scope != null) {
                // PairRecompose also serves saveableStateProvider and purchaseScreen with 7 and 9
                // as second argument; this use passes 1.
                scope.d = PairRecompose(changed, 1, leading, trailing)
            }
        }

        /**
         * Bottom bar with a close button and an action button; [icon] defaults to none.
         */
        @JvmStatic
        fun actionBottomBar(
            onClose: () -> Any?,
            buttonText: String,
            icon: d_2?,
            onClick: () -> Any?,
            enabled: Boolean,
            composer: l_2,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as V.q_2
            impl.V(1176559207)
            // onClose takes slot 0 and buttonText slot 1; buttonText is compared with impl.g, the
            // lambdas with impl.i.
            val baseDirty = (if (impl.i(onClose)) 4 else 2) or changed or (if (impl.g(buttonText)) 32 else 16)
            // Bit value 4 in defaults marks icon as omitted by the caller.
            val iconDefault = defaults and 4
            // When icon is omitted its slot gets 0x180, both of its bits, instead of a comparison
            // result; otherwise it gets 256 or 128 from impl.i(icon). onClick takes slot 3 with
            // 2048 or 1024.
            val dirty = (if (iconDefault != 0) baseDirty or 0x180 else baseDirty or (if (impl.i(icon)) 256 else 128)) or
                (if (impl.i(onClick)) 2048 else 1024)
            var iconContent = icon
            // enabled is compared only when the caller's changed leaves its slot (0x6000) empty;
            // otherwise the caller's bits stand.
            val fullDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.h(enabled)) 16384 else 8192) else dirty
            // 0x2493 keeps bit 0 and the low bits of slots 0 to 4, and 9362 is that mask without
            // bit 0.
            if ((fullDirty and 0x2493) == 9362 && impl.x()) {
                impl.N()
            } else {
                // An omitted icon becomes null before use, and that null, not the argument, is
                // what ActionBarRecompose stores.
                if (iconDefault != 0) {
                    iconContent = null
                }
                // CloseButtonContent and ActionButtonContent fill the leading and trailing slots
                // of dividedActionRow; the 54 passed as changed sets both bits of its two slots.
                dividedActionRow(
                    j_2.d(-150467984, CloseButtonContent(5, onClose), impl),
                    j_2.d(-853063823, ActionButtonContent(onClick, enabled, iconContent, buttonText), impl),
                    impl,
                    54,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                // defaults is stored unchanged next to the possibly nulled icon.
                scope.d = ActionBarRecompose(onClose, buttonText, iconContent, onClick, enabled, changed, defaults)
            }
        }

        /**
         * Provides the back stack entry as view model store, lifecycle and saved state owner to [content].
         */
        @JvmStatic
        fun provideEntryOwners(entry: NavBackStackEntry, stateHolder: SaveableStateHolder, content: d_2, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(233973821)
            // Only entry (slot 0) and stateHolder (slot 1) are compared; content's slot is never
            // filled here, so bit 7 of the 146 pattern (bits 1, 4 and 7) can only come from the
            // caller's changed.
            if ((((if (impl.i(entry)) 4 else 2) or changed or (if (impl.i(stateHolder)) 32 else 16)) and 0x93) == 146 &&
                impl.x()
            ) {
                impl.N()
            } else {
                // The same entry is provided for LocalViewModelStoreOwner, LocalLifecycleOwner and
                // LocalSavedStateRegistryOwner, as a NavBackStackEntry serves all three roles;
                // content runs inside through PairContent together with stateHolder.
                V.b_2.b(
                    arrayOf<p0_2>(LocalViewModelStoreOwner provides entry, LocalLifecycleOwner provides entry, LocalSavedStateRegistryOwner provides entry),
                    j_2.d(1808964477, PairContent(7, stateHolder, content), impl),
                    impl,
                    56,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = EntryRecompose(entry, stateHolder, content, changed, 6)
            }
        }

        /**
         * Registers a back press callback while [enabled], invoking the latest [onBack].
         */
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: (Any?, Any?) -> Any?, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(-642000585)
            // enabled's slot is computed only when the caller left bits 1-2 of changed clear, and
            // onBack's only when bits 4-5 are clear; otherwise the caller's bits are kept.
            var dirty = if ((changed and 6) == 0) (if (impl.h(enabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.i(onBack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.N()
            } else {
                // V.b_2.x wraps onBack, and the code below always reads its value field, so the
                // callback gets the newest lambda rather than the one seen on the first pass.
                val currentOnBack = V.b_2.x(onBack, impl)
                var scopeHolder = impl.H()
                val empty = V.k_2.a
                // The coroutine scope is created only when impl.H() yields the V.k_2.a marker,
                // wrapped in V.z_2 and stored with impl.e0; otherwise the stored one is reused
                // through its f field.
                if (scopeHolder == empty) {
                    val newScope = V.b_2.m(EmptyCoroutineContext, impl)
                    val canceller = V.z_2(newScope)
                    impl.e0(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope = (scopeHolder as V.z_2).f
                // The d.k_2 callback is likewise created only on the marker, starting with the
                // enabled value of that pass, and receives the scope in d and the lambda in e.
                var callbackHolder = impl.H()
                if (callbackHolder == empty) {
                    val latestOnBack = currentOnBack.value as (Any?, Any?) -> Any?
                    val callback = d.k_2(enabled)
                    callbackHolder = callback
                    callback.d = coroutineScope
                    callback.e = latestOnBack
                    impl.e0(callbackHolder)
                }
                val backCallback = callbackHolder as d.k_2
                // The callback's lambda and scope are reassigned when either impl.g check reports
                // a change or the marker is read; Unit is stored only to record that the update
                // ran.
                val callbackInvalid = impl.g(currentOnBack.value as (Any?, Any?) -> Any?) or impl.g(coroutineScope)
                val updateMarker = impl.H()
                if (callbackInvalid || updateMarker == empty) {
                    backCallback.e = currentOnBack.value as (Any?, Any?) -> Any?
                    backCallback.d = coroutineScope
                    impl.e0(Unit)
                }
                // The enable effect is rebuilt when enabled's slot holds 4 ((dirty and 0xe) == 4)
                // or backCallback changed, and V.b_2.f runs it with enabled as its key.
                val enabledInvalid = ((dirty and 0xe) == 4) or impl.i(backCallback)
                var enableEffect = impl.H()
                if (enabledInvalid || enableEffect == empty) {
                    enableEffect = d.l_2(backCallback, enabled, null)
                    impl.e0(enableEffect)
                }
                V.b_2.f(impl, enabled, enableEffect as (Any?, Any?) -> Any?)
                // Throws IllegalStateException when d.h_2.a finds no OnBackPressedDispatcherOwner,
                // so this composable must sit below a provider of one.
                val dispatcherOwner = d.h_2.a(impl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = dispatcherOwner.a()
                val lifecycleOwner = impl.k(LocalLifecycleOwner) as LifecycleOwner
                // The registration from H.m_2 is rebuilt when the dispatcher, the lifecycle owner
                // or the callback changes, and V.b_2.c receives it with the lifecycle owner and
                // dispatcher as keys.
                val registerInvalid = impl.i(dispatcher) or impl.i(lifecycleOwner) or impl.i(backCallback)
                var registration = impl.H()
                if (registerInvalid || registration == empty) {
                    registration = H.m_2(dispatcher, lifecycleOwner, backCallback, 12)
                    impl.e0(registration)
                }
                V.b_2.c(lifecycleOwner, dispatcher, registration as Function1<*, *>, impl)
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = N(enabled, onBack, changed)
            }
        }

        /**
         * List item showing a feature title with its details and an icon in the given color.
         */
        @JvmStatic
        fun featureListItem(title: String, features: List<*>, icon: f_2, color: Long, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(1562455888)
            // title and icon are compared with impl.g, features with impl.i and color, a Long,
            // with impl.f. 0x493 keeps bit 0 and the low bits of the four slots, and 1170 is that
            // mask without bit 0.
            if (((changed or (if (impl.g(title)) 4 else 2) or (if (impl.i(features)) 32 else 16) or
                    (if (impl.g(icon)) 256 else 128) or (if (impl.f(color)) 2048 else 1024)) and 0x493) == 1170 &&
                impl.x()
            ) {
                impl.N()
            } else {
                // s_2.b(0.38f, color) derives a second color from color; the trailing content
                // receives both.
                val mutedColor = s_2.b(0.38f, color)
                val itemModifier = androidx.compose.foundation.layout.b_2.l(o_2.a, 16f, 0.0f, 2)
                // B2_2.a gets the PairContent(10, title, features) lambda as first argument and
                // FeatureItemTrailing as fourth; itemModifier comes from b_2.l applied to o_2.a
                // with 16f.
                B2_2.a(
                    j_2.d(990939310, PairContent(10, title, features), impl), itemModifier, null,
                    j_2.d(-98805838, FeatureItemTrailing(mutedColor, icon, title, color), impl),
                    null, null, 0.0f, 0.0f, impl, 24630, 492,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = FeatureItemRecompose(title, features, icon, color, changed)
            }
        }

        /**
         * Purchase screen; shows a progress indicator until the product offer is loaded.
         */
        @JvmStatic
        fun purchaseScreen(billing: GoogleBilling?, onNavigateBack: r5.a, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(475530113)
            var currentBilling = billing
            // billing's slot always gets 2 because billing is never compared, so only
            // onNavigateBack (slot 1) and the caller's bits decide the test below.
            val dirty = changed or 2 or (if (impl.i(onNavigateBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.N()
            } else {
                impl.P()
                val empty = V.k_2.a
                var offer: b3.e_2? = null
                // When bit 0 of changed is set and impl.w() is false, no injection runs and the
                // passed billing is kept; otherwise a GoogleBilling from the Koin scope given by
                // z6.a.a replaces the argument, even a non-null one.
                if ((changed and 1) != 0 && !impl.w()) {
                    impl.N()
                } else {
                    impl.T(-1168520582)
                    val koinScope = z6.a.a(impl)
                    impl.T(-1633490746)
                    val injectInvalid = impl.g(null) or impl.g(koinScope)
                    var injected = impl.H()
                    // The injected instance is fetched again only when the Koin scope changes or
                    // impl.H() yields the marker; otherwise the stored one is reused.
                    if (injectInvalid || injected == empty) {
                        injected = koinScope.a(null, null, GoogleBilling::class)
                        impl.e0(injected)
                    }
                    impl.p(false)
                    impl.p(false)
                    currentBilling = injected as GoogleBilling
                }
                // Clears slot 0's bits (0xe), the billing slot, from dirty.
                val defaultsDirty = dirty and 0xe.inv()
                impl.q()
                // The activity comes from d.f_2.a and may be null; a null activity keeps the
                // progress branch showing.
                val activity = impl.k(d.f_2.a) as Activity?
                val activeBilling = currentBilling!!
                val productDetailsState = I_2.w(activeBilling.productDetails, impl)
                val pendingState = I_2.u(activeBilling.purchasePending, false, impl, 48)
                // Once isPro or purchasePending is true, onNavigateBack is invoked during
                // composition, and again on every later pass through here while either stays true,
                // so it must tolerate repeated calls.
                if (I_2.u(activeBilling.isPro, false, impl, 48).value as Boolean || pendingState.value as Boolean) {
                    onNavigateBack.invoke()
                }
                val details = productDetailsState.value as b3.f_2?
                if (details != null) {
                    offer = details.a()
                }
                // The purchase content needs product details, an activity and an offer; if any is
                // null the progress branch is emitted instead. Example: details loaded but no
                // activity still shows progress.
                if (details != null && activity != null && offer != null) {
                    impl.T(1736221803)
                    val price = offer.a
                    impl.T(-1633490746)
                    val buyInvalid = impl.i(activeBilling) or impl.i(activity)
                    var buyHolder = impl.H()
                    // PurchaseAction(13, activeBilling, activity) is kept and rebuilt only when
                    // billing or activity changes or the marker is read.
                    if (buyInvalid || buyHolder == empty) {
                        buyHolder = PurchaseAction(13, activeBilling, activity)
                        impl.e0(buyHolder)
                    }
                    val onBuy = buyHolder as r5.a
                    impl.p(false)
                    // (defaultsDirty shr 3) and 0xe moves onNavigateBack's slot-1 bits into slot
                    // 0, its position in purchaseScaffold; a slot-1 value of 32 becomes 4.
                    purchaseScaffold(onNavigateBack, price, onBuy, impl, (defaultsDirty shr 3) and 0xe)
                    impl.p(false)
                } else {
                    // Progress branch: a full-size box aligned with h0.c_2.j holding N3_2.a. Its
                    // impl.p(true) closes the box node and impl.p(false) closes the T(1736058309)
                    // group, so both branches leave the groups balanced.
                    impl.T(1736058309)
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(o_2.a, 1.0f)
                    val boxPolicy = y.p_2.d(h0.c_2.j, false)
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = h0.a.c(impl, boxModifier)
                    val nodeFactory = G0.j_2.b
                    impl.X()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    V.b_2.y(impl, boxPolicy, G0.j_2.f)
                    V.b_2.y(impl, locals, G0.j_2.e)
                    val setKeyHash = G0.j_2.g
                    if (impl.O || impl.H() != keyHash) {
                        E_2.o(keyHash, impl, keyHash, setKeyHash)
                    }
                    V.b_2.y(impl, materialized, G0.j_2.d)
                    N3_2.a(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                    impl.p(true)
                    impl.p(false)
                }
            }
            val scope = impl.r()
            if (scope != null) {
                // currentBilling is stored with selector 9, which is the injected instance
                // whenever injection ran, not necessarily the original argument.
                scope.d = PairRecompose(changed, 9, currentBilling, onNavigateBack)
            }
        }

        /**
         * Scaffold of the purchase screen with a top bar, the price button and the scrollable body.
         */
        @JvmStatic
        fun purchaseScaffold(onNavigateBack: r5.a, price: String, onClick: r5.a, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(1002989351)
            // Each slot is compared only when the caller's changed leaves it empty: onNavigateBack
            // in bits 1-2, price in 4-5 and onClick in 7-8.
            var dirty = if ((changed and 6) == 0) (if (impl.i(onNavigateBack)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(price)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (impl.i(onClick)) 256 else 128) else dirty
            if ((fullDirty and 0x93) == 146 && impl.x()) {
                impl.N()
            } else {
                // One scroll state is shared by the top bar, the bottom bar and the content, so
                // all three observe the same position.
                val scrollState = rememberScrollState(impl)
                // background is the a field of the D0_2 read from F0_2.a; only PurchaseContent
                // receives it.
                val background = (impl.k(F0_2.a) as D0_2).a
                W3_2.a(
                    null,
                    j_2.d(-1970609949, TopBarContent(scrollState, onNavigateBack), impl),
                    j_2.d(2109528194, PurchaseBottomBar(scrollState, onClick, price, 2), impl),
                    null, null, 0, 0L, 0L, null,
                    j_2.d(1516320760, PurchaseContent(scrollState, background), impl),
                    impl, 805306800, 505,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = O1.e_2(onNavigateBack, price, onClick, changed, 1)
            }
        }

        /**
         * Builds a rect from a packed top-left offset and a packed size.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
            // Both Longs use the packFloats layout: X or width in the high 32 bits, Y or height in
            // the low.
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xFFFFFFFFL).toInt()
            val top = Float.fromBits(yBits)
            // right and bottom are the offset plus the size. Example: offset packFloats(10f, 20f)
            // and size packFloats(30f, 40f) give Rect(10, 20, 40, 60).
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xFFFFFFFFL).toInt()) + Float.fromBits(yBits)
            return Rect(left, top, right, bottom)
        }

        /**
         * Keeps the saveable state of [content] in a view model of the current store owner.
         */
        @JvmStatic
        fun saveableStateProvider(stateHolder: SaveableStateHolder, content: d_2, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(832919318)
            // stateHolder takes slot 0 and content slot 1, both compared with impl.i.
            val dirty = (if (impl.i(stateHolder)) 4 else 2) or changed or (if (impl.i(content)) 32 else 16)
            if ((dirty and 0x13) == 18 && impl.x()) {
                impl.N()
            } else {
                // CreationLambda(25) is created only when impl.H() yields the marker and reused
                // afterwards.
                var initializerHolder = impl.H()
                if (initializerHolder == V.k_2.a) {
                    initializerHolder = CreationLambda(25)
                    impl.e0(initializerHolder)
                }
                val initializer = initializerHolder as Function1<*, *>
                // Throws IllegalStateException when R1.a.a finds no ViewModelStoreOwner.
                val storeOwner = R1.a.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val modelClass = U1.a::class
                val factoryBuilder = A2.n_2(1)
                factoryBuilder.a(U1.a::class, initializer)
                // The factory built by A2.n_2 registers the initializer for U1.a only.
                val factory = factoryBuilder.c()
                // Extras come from the owner only when it is a HasDefaultViewModelProviderFactory; otherwise
                // CreationExtras.Empty is used.
                val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val store = storeOwner.viewModelStore
                val provider = ViewModelProvider.create(store, factory, extras)
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is fixed per model class, so for one store every call gets the same U1.a
                // instance from ViewModelProvider and only the first call creates it through the
                // initializer. qualifiedName is null for local and anonymous classes, hence the
                // exception above.
                val model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass)
                // The holder is referenced only weakly, so the model does not keep it alive; the
                // reference is replaced on every pass through here.
                model.d = WeakReference(stateHolder)
                // stateHolder.f receives model.c and content. The flags shift stateHolder's slot-0
                // bits left by 6 into slot 2 (0x380) and keep content's slot-1 bits (0x70): a
                // slot-0 value of 4 becomes 256.
                stateHolder.f(model.c, content, impl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = PairRecompose(changed, 7, stateHolder, content)
            }
        }

        /**
         * Draggable selection handle of a text field, sized to the line it sits on.
         */
        @JvmStatic
        fun selectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: W_2, composer: l_2, changed: Int) {
            val impl = composer as V.q_2
            impl.V(-1344558920)
            var dirty = if ((changed and 6) == 0) (if (impl.h(isStartHandle)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.g(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.i(manager)) 256 else 128)
            }
            // impl.K receives bit 0 of dirty and whether the masked bits differ from 146, the low
            // bits of all three slots; the body runs when it returns true, otherwise impl.N().
            if (impl.K(dirty and 1, (dirty and 0x93) != 146)) {
                val startBits = dirty and 0xe
                // startBits == 4 means isStartHandle's comparison came back true; then the
                // observer O and the position provider X_2 are rebuilt, as they also are when
                // manager changed.
                val observerInvalid = (startBits == 4) or impl.g(manager)
                var observerHolder = impl.H()
                val empty = V.k_2.a
                if (observerInvalid || observerHolder == empty) {
                    observerHolder = O(manager, isStartHandle)
                    impl.e0(observerHolder)
                }
                val observer = observerHolder as v0_2
                val positionInvalid = (startBits == 4) or impl.i(manager)
                var positionHolder = impl.H()
                if (positionInvalid || positionHolder == empty) {
                    positionHolder = X_2(manager, isStartHandle)
                    impl.e0(positionHolder)
                }
                val positionProvider = positionHolder as L.l_2
                // manager.k().b is a packed selection, start in the high 32 bits and end in the
                // low; the handle reads the half chosen by isStartHandle.
                val reversed = V_2.f(manager.k().b)
                val offset = (if (isStartHandle) manager.k().b shr 32 else manager.k().b and 0xFFFFFFFFL).toInt()
                val fieldState = manager.d
                val lineHeight: Float
                // lineHeight stays 0 when there is no field state, no layout result, a negative
                // offset, empty text, or an offset past the value c(line, false) gives for the
                // line.
                val layoutResult = fieldState?.d()
                if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    if (offset >= 0 && textLayout.a_2.a_2.text.length != 0) {
                        val multiParagraph = textLayout.b
                        val line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1))
                        if (offset <= multiParagraph.c(line, false)) {
                            multiParagraph.m(line)
                            val paragraphs = multiParagraph.h
                            // R0.u_2.e picks the paragraph holding the line, and subtracting
                            // paragraphInfo.d turns the overall line index into one local to that
                            // paragraph; layout.e and layout.g are read at that local line and
                            // their difference is the height.
                            val paragraphInfo = paragraphs.get(R0.u_2.e(line, paragraphs)) as R0.B_2
                            val paragraph = paragraphInfo.a
                            val localLine = line - paragraphInfo.d
                            val layout = paragraph.d
                            lineHeight = layout.e(localLine) - layout.g(localLine)
                        } else {
                            lineHeight = 0.0f
                        }
                    } else {
                        lineHeight = 0.0f
                    }
                } else {
                    lineHeight = 0.0f
                }
                // The handler D.i(2, observer) is rebuilt only when the observer changes, and
                // pointerInput is keyed on the observer too, so a new observer restarts the
                // pointer handling.
                val handlerInvalid = impl.i(observer)
                var handlerHolder = impl.H()
                if (handlerInvalid || handlerHolder == empty) {
                    handlerHolder = D.i(2, observer)
                    impl.e0(handlerHolder)
                }
                // (dirty shl 3) and 0x3f0 moves the slots of isStartHandle and direction from 0-1
                // to 1-2, their positions in A2.z_2.n's arguments.
                A2.z_2.n(
                    positionProvider, isStartHandle, direction, reversed, 0L, lineHeight,
                    Modifier.pointerInput(observer, handlerHolder as PointerInputEventHandler), impl, (dirty shl 3) and 0x3f0,
                )
            } else {
                impl.N()
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = L.f_2(isStartHandle, direction, manager, changed)
            }
        }

        /**
         * Clickable session list item, tinted when selected.
         */
        @JvmStatic
        fun sessionCard(
            modifier: h0.r_2,
            session: Session,
            isSelected: Boolean,
            color: Long,
            onClick: () -> Any?,
            onLongClick: () -> Any?,
            composer: l_2,
            changed: Int,
        ) {
            val impl = composer as V.q_2
            impl.V(719045728)
            if (((changed or (if (impl.g(modifier)) 4 else 2) or (if (impl.i(session)) 32 else 16) or
                    (if (impl.h(isSelected)) 256 else 128) or (if (impl.f(color)) 2048 else 1024) or
                    (if (impl.i(onClick)) 16384 else 8192) or (if (impl.i(onLongClick)) 131072 else 65536)) and 0x12493) == 74898 &&
                impl.x()
            ) {
                impl.N()
            } else {
                // androidx.compose.foundation.a.g receives onLongClick and onClick and yields the
                // modifier used by the list item.
                val clickableModifier = androidx.compose.foundation.a.g(modifier, onLongClick, onClick)
                val colors: ListItemColors
                // Selected items get colors from w2_2.a using s_2.b(0.1f, ...) of the scheme's q
                // color; others use x6.a.y. The selected branch opens two T groups and closes one,
                // the other opens one; the shared p(false) after closes the last, so both end
                // balanced.
                if (isSelected) {
                    impl.T(-486775280)
                    impl.T(-137368629)
                    colors = w2_2.a(s_2.b(0.1f, (impl.k(F0_2.a) as D0_2).q), 0L, 0L, 0L, impl, 510)
                    impl.p(false)
                } else {
                    impl.T(-486774033)
                    colors = x6.a.y(impl)
                }
                impl.p(false)
                // The first and fourth arguments both come from SessionCardText, distinguished by
                // 0 and 1; SessionCardTrailing receives the session and color.
                B2_2.a(
                    j_2.d(-879312322, SessionCardText(session, 0), impl), clickableModifier, null,
                    j_2.d(-107587518, SessionCardText(session, 1), impl),
                    j_2.d(85343683, SessionCardTrailing(session, color), impl),
                    colors, 0.0f, 0.0f, impl, 221190, 396,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = SessionCardRecompose(modifier, session, isSelected, color, onClick, onLongClick, changed)
            }
        }

        /**
         * Session list; shows an empty-state icon and text when there are no sessions.
         */
        @JvmStatic
        fun sessionList(
            sessions: LazyPagingItems<*>,
            isSelectAllEnabled: Boolean,
            selectedSessions: List<*>,
            unselectedSessions: List<*>,
            labels: List<*>,
            onClick: Function1<*, *>,
            onLongClick: Function1<*, *>,
            listState: LazyListState,
            composer: l_2,
            changed: Int,
        ) {
            val impl = composer as V.q_2
            impl.V(-286166914)
            val baseDirty = changed or (if (impl.i(sessions)) 4 else 2) or (if (impl.h(isSelectAllEnabled)) 32 else 16) or
                (if (impl.i(selectedSessions)) 256 else 128) or (if (impl.i(unselectedSessions)) 2048 else 1024) or
                (if (impl.i(labels)) 16384 else 8192) or (if (impl.i(onClick)) 131072 else 65536) or
                (if (impl.i(onLongClick)) 1048576 else 524288)
            // listState, slot 7, is compared with impl.g and adds 8388608 or 4194304.
            val dirty = (if (impl.g(listState)) 8388608 else 4194304) or baseDirty
            // 0x492493 keeps bit 0 and the low bits of all eight slots, and 4793490 is that mask
            // without bit 0.
            if ((0x492493 and dirty) == 4793490 && impl.x()) {
                impl.N()
            } else {
                // The item count is the size of the ItemSnapshotList held in the state sessions.c.
                val snapshotState = sessions.c
                val itemCount = (snapshotState.value as ItemSnapshotList<*>).size
                impl.T(5004770)
                // (0x1c00000 and dirty) == 8388608 means listState's comparison came back true, so
                // ScrollToTopEffect is rebuilt for the new state.
                val listStateChanged = (0x1c00000 and dirty) == 8388608
                var effectHolder = impl.H()
                val empty = V.k_2.a
                if (listStateChanged || effectHolder == empty) {
                    effectHolder = ScrollToTopEffect(listState, null)
                    impl.e0(effectHolder)
                }
                val scrollEffect = effectHolder as (Any?, Any?) -> Any?
                impl.p(false)
                // V.b_2.f runs the effect with the item count as its key.
                V.b_2.f(impl, itemCount, scrollEffect)
                impl.T(-128480587)
                // The size is read again, here to choose between the empty state and the list;
                // both reads use the same state.
                val count = (snapshotState.value as ItemSnapshotList<*>).size
                val baseModifier = o_2.a
                // Empty state: a centered column with 16 dp padding holding a 96 dp icon and the
                // no_sessions text.
                if (count == 0) {
                    val columnModifier = baseModifier.fillMaxSize(1.0f).padding(16.dp)
                    val columnPolicy = y.s_2.a(Arrangement.Center, h0.c_2.s, impl, 54)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val materialized = h0.a.c(impl, columnModifier)
                    val nodeFactory = G0.j_2.b
                    impl.X()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    V.b_2.y(impl, columnPolicy, G0.j_2.f)
                    V.b_2.y(impl, columnLocals, G0.j_2.e)
                    val setKeyHash = G0.j_2.g
                    if (impl.O || impl.H() != columnKeyHash) {
                        E_2.o(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    V.b_2.y(impl, materialized, G0.j_2.d)
                    val iconModifier = baseModifier.size(96.dp)
                    // The icon is built on first need and stored in t5.a.d; later empty states
                    // reuse it without rebuilding the paths.
                    var listIcon = t5.a.d
                    if (listIcon == null) {
                        val builder = u0.e_2("List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val background = o0.N(o0.H_2.d(4278190080L))
                        val backgroundPath = arrayListOf(
                            u0.n_2(24.0f, 24.0f),
                            u0.u_2(-24.0f, -0.0f),
                            u0.u_2(-0.0f, -24.0f),
                            u0.u_2(24.0f, -0.0f),
                            u0.j_2.c,
                        )
                        u0.e_2.a(builder, backgroundPath, background, 0.0f, 0.0f, 0.0f, 0, 4.0f)
                        val topDot = o0.N(o0.H_2.d(4280491808L))
                        val topDotPath = arrayListOf(
                            u0.n_2(4.0f, 7.0f),
                            u0.v_2(-1.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f),
                        )
                        u0.e_2.a(builder, topDotPath, topDot, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        val middleDot = o0.N(o0.H_2.d(4280491808L))
                        val middleDotPath = arrayListOf(
                            u0.n_2(4.0f, 12.0f),
                            u0.v_2(-1.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f),
                        )
                        u0.e_2.a(builder, middleDotPath, middleDot, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        val bottomDot = o0.N(o0.H_2.d(4280491808L))
                        val bottomDotPath = arrayListOf(
                            u0.n_2(4.0f, 17.0f),
                            u0.v_2(-1.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f),
                            u0.r_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f),
                        )
                        u0.e_2.a(builder, bottomDotPath, bottomDot, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        val middleLine = o0.N(o0.H_2.d(4280491808L))
                        val middleLinePath = E2.o_2(5, false)
                        middleLinePath.q(7.94f, 11.0f)
                        middleLinePath.o(20.06f, 11.0f)
                        middleLinePath.h(0.94f, 0.94f, false, true, 21.0f, 11.94f)
                        middleLinePath.o(21.0f, 12.06f)
                        middleLinePath.h(0.94f, 0.94f, false, true, 20.06f, 13.0f)
                        middleLinePath.o(7.94f, 13.0f)
                        middleLinePath.h(0.94f, 0.94f, false, true, 7.0f, 12.06f)
                        middleLinePath.o(7.0f, 11.94f)
                        middleLinePath.h(0.94f, 0.94f, false, true, 7.94f, 11.0f)
                        middleLinePath.j()
                        u0.e_2.a(builder, middleLinePath.a, middleLine, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        val bottomLine = o0.N(o0.H_2.d(4280491808L))
                        val bottomLinePath = E2.o_2(5, false)
                        bottomLinePath.q(7.94f, 16.0f)
                        bottomLinePath.o(20.06f, 16.0f)
                        bottomLinePath.h(0.94f, 0.94f, false, true, 21.0f, 16.94f)
                        bottomLinePath.o(21.0f, 17.06f)
                        bottomLinePath.h(0.94f, 0.94f, false, true, 20.06f, 18.0f)
                        bottomLinePath.o(7.94f, 18.0f)
                        bottomLinePath.h(0.94f, 0.94f, false, true, 7.0f, 17.06f)
                        bottomLinePath.o(7.0f, 16.94f)
                        bottomLinePath.h(0.94f, 0.94f, false, true, 7.94f, 16.0f)
                        bottomLinePath.j()
                        u0.e_2.a(builder, bottomLinePath.a, bottomLine, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        val topLine = o0.N(o0.H_2.d(4280491808L))
                        val topLinePath = E2.o_2(5, false)
                        topLinePath.q(7.94f, 6.0f)
                        topLinePath.o(20.06f, 6.0f)
                        topLinePath.h(0.94f, 0.94f, false, true, 21.0f, 6.94f)
                        topLinePath.o(21.0f, 7.06f)
                        topLinePath.h(0.94f, 0.94f, false, true, 20.06f, 8.0f)
                        topLinePath.o(7.94f, 8.0f)
                        topLinePath.h(0.94f, 0.94f, false, true, 7.0f, 7.06f)
                        topLinePath.o(7.0f, 6.94f)
                        topLinePath.h(0.94f, 0.94f, false, true, 7.94f, 6.0f)
                        topLinePath.j()
                        u0.e_2.a(builder, topLinePath.a, topLine, 1.0f, 1.0f, 0.0f, 0, 4.0f)
                        listIcon = builder.b()
                        t5.a.d = listIcon
                    }
                    val colorScheme = F0_2.a
                    val tint = (impl.k(colorScheme) as D0_2).s
                    // The no_sessions string serves both as the icon's description argument and as
                    // the text below it, both using the scheme's s color.
                    s2_2.a(listIcon, I2.f_2.N(impl, R.string.no_sessions), iconModifier, tint, impl, 384, 0)
                    z5_2.b(
                        I2.f_2.N(impl, R.string.no_sessions), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        R0.W_2.a(
                            (impl.k(m6_2.a) as l6_2).k, (impl.k(colorScheme) as D0_2).s, 0L, null, null, null, 0L,
                            null, 0L, null, null, 16777214,
                        ),
                        impl, 0, 0, 65534,
                    )
                    // impl.p(true) closes the column node and impl.p(false) closes the
                    // T(-128480587) group, the same group the list path closes further down.
                    impl.p(true)
                    impl.p(false)
                    // This path returns before the code below, so it stores its own
                    // SessionListRecompose, with 0 as last argument where the list path passes 1.
                    val emptyScope = impl.r()
                    if (emptyScope != null) {
                        emptyScope.d = SessionListRecompose(
                            sessions, isSelectAllEnabled, selectedSessions, unselectedSessions, labels, onClick,
                            onLongClick, listState, changed, 0,
                        )
                        return
                    }
                    return
                }
                // Closes the T(-128480587) group for the list path.
                impl.p(false)
                val listModifier = baseModifier.fillMaxSize(1.0f)
                impl.T(-1224400529)
                // The content lambda is rebuilt when the slot bits of sessions,
                // isSelectAllEnabled, onClick or onLongClick report a change, or impl.i reports a
                // change in sessions, selectedSessions, unselectedSessions or labels.
                val contentInvalid = ((0x380000 and dirty) == 1048576) or
                    (((dirty and 0xe) == 4 || impl.i(sessions)) or impl.i(selectedSessions) or
                        ((dirty and 0x70) == 32) or impl.i(unselectedSessions) or impl.i(labels) or
                        ((0x70000 and dirty) == 131072))
                var contentHolder = impl.H()
                if (contentInvalid || contentHolder == empty) {
                    // SessionListItems takes selectedSessions before isSelectAllEnabled, an order
                    // unlike this function's parameters.
                    val content = SessionListItems(
                        sessions, selectedSessions, isSelectAllEnabled, unselectedSessions, labels, onClick, onLongClick,
                    )
                    impl.e0(content)
                    contentHolder = content
                }
                val listContent = contentHolder as Function1<*, *>
                impl.p(false)
                // ((dirty shr 18) and 0x70) moves listState's slot-7 bits into slot 1, its
                // position in A2.z_2.h: 8388608 becomes 32. The 6 fills slot 0 for listModifier.
                A2.z_2.h(
                    listModifier, listState, null, null, null, null, false, null, listContent, impl,
                    ((dirty shr 18) and 0x70) or 6, 508,
                )
            }
            val scope = impl.r()
            if (scope != null) {
                scope.d = SessionListRecompose(
                    sessions, isSelectAllEnabled, selectedSessions, unselectedSessions, labels, onClick, onLongClick,
                    listState, changed, 1,
                )
            }
        }

        /**
         * Returns true if the position lies within the node's bounds in window space.
         */
        @JvmStatic
        fun isPointInLayoutBounds(node: k0.e_2, position: Long): Boolean {
            // False unless both node.f.s_3 and the coordinator's R.s_3 are set.
            if (node.f.s_3) {
                val coordinator = G0.f_2.x(node).K.b
                if (coordinator.R.s_3) {
                    // coordinator.N(0L) maps the packed pair (0f, 0f) to a packed float offset,
                    // used here as the node's left and top.
                    val origin = coordinator.N(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xFFFFFFFFL).toInt())
                    // node.v packs the size as integers, width high and height low, read with
                    // toInt rather than Float.fromBits as the point is.
                    val size = node.v
                    val bottom = (size and 0xFFFFFFFFL).toInt() + top
                    val pointX = Float.fromBits((position shr 32).toInt())
                    // Inclusive on every edge. Example: origin (10, 20) and size 30 by 40 accept x
                    // from 10 to 40 and y from 20 to 60.
                    if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                        val pointY = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                        if (top <= pointY && pointY <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Closes the statement; when [primaryException] is set, a close failure is added to it as suppressed.
         */
        @JvmStatic
        fun closeQuietly(statement: SQLiteStatement?, primaryException: Throwable?) {
            // A null statement is a no-op.
            if (statement == null) {
                return
            }
            // With a primary exception, U_2.r closes the statement and any Throwable it throws is
            // passed with the primary one to t5.a.k; nothing is rethrown on this path.
            if (primaryException != null) {
                try {
                    U_2.r(statement)
                } catch (e: Throwable) {
                    t5.a.k(primaryException, e)
                }
                return
            }
            // Without a primary exception the statement is handled by its runtime type: an
            // AutoCloseable is closed directly and a failure from close reaches the caller.
            val target: Any = statement
            if (target is AutoCloseable) {
                target.close()
            } else if (target is ExecutorService) {
                if (target !== ForkJoinPool.commonPool()) {
                    var terminated = target.isTerminated
                    if (!terminated) {
                        target.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = target.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (_: InterruptedException) {
                                if (!interrupted) {
                                    target.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (target is TypedArray) {
                target.recycle()
            } else if (target is MediaMetadataRetriever) {
                target.release()
            } else {
                // A type matching none of the branches throws IllegalArgumentException.
                if (target !is MediaDrm) {
                    throw IllegalArgumentException()
                }
                target.release()
            }
        }

        @JvmStatic
        fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
            // Inclusive on all four edges: with left 0 and right 10, x values 0 and 10 both count.
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * Inserts the gesture's fallback text, if any.
         */
        @JvmStatic
        fun applyGestureFallback(gesture: HandwritingGesture, onCommit: u_2): Int {
            // Returns 3 without committing anything when the gesture has no fallback text.
            val fallbackText = gesture.fallbackText
            if (fallbackText == null) {
                return 3
            }
            // CommitTextCommand with 1 places the cursor right after the inserted text; the method
            // then returns 5.
            onCommit.b(CommitTextCommand(fallbackText, 1))
            return 5
        }

        /**
         * Formats the date of the given epoch millis, caching one formatter per pattern and locale.
         */
        @JvmStatic
        fun formatEpochMillis(epochMillis: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // The key joins "P:", the pattern and the locale's language tag, so each pattern and
            // locale pair gets its own formatter; this method only adds cache entries, never
            // removes them.
            val key = "P:" + pattern + locale.toLanguageTag()
            var cached = cache.get(key)
            if (cached == null) {
                // DecimalStyle.of(locale) makes digits, signs and decimal points follow the locale
                // instead of the ASCII defaults.
                cached = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
                cache.put(key, cached)
            }
            val formatter = cached as DateTimeFormatter
            // The instant is converted in the zone from T.w_2.d and only its LocalDate is
            // formatted, so the pattern may use date fields only; a pattern such as "HH:mm" makes
            // format throw.
            return Instant.ofEpochMilli(epochMillis).atZone(T.w_2.d).toLocalDate().format(formatter)
        }

        /**
         * Reuses the given or the last text layout cache entry if its inputs match, else creates a new one.
         */
        @JvmStatic
        fun resolveCachedTextLayout(
            cache: K.b_2?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
        ): K.b_2 {
            // The given entry is reused when the direction, the style after resolveDefaults, the
            // density value and the identical resolver instance (===) all match; an equal but
            // distinct resolver forces a new entry.
            if (cache != null && layoutDirection == cache.a_2 && resolveDefaults(style, layoutDirection) == cache.b &&
                density.density == cache.c.density && fontFamilyResolver === cache.d
            ) {
                return cache
            }
            // The shared K.b_2.h, holding the most recently created entry, is tried next with the
            // same test.
            val cur = K.b_2.h
            if (cur != null && layoutDirection == cur.a_2 && resolveDefaults(style, layoutDirection) == cur.b &&
                density.density == cur.c.density && fontFamilyResolver === cur.d
            ) {
                return cur
            }
            // On a miss a new entry is made with the resolved style and a fresh Density copy, and
            // it replaces K.b_2.h for later callers.
            val resolvedStyle = resolveDefaults(style, layoutDirection)
            val densityObj = Density(density.density, density.fontScale)
            val created = K.b_2(layoutDirection, resolvedStyle, densityObj, fontFamilyResolver)
            K.b_2.h = created
            return created
        }

        /**
         * Returns the lazily cached "Check" icon.
         */
        @JvmStatic
        fun getCheckIcon(): f_2 {
            // Returns the cached instance once built; the path is assembled only on the first
            // call.
            val cached = checkIcon
            if (cached != null) {
                return cached
            }
            val builder = u0.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = o0.N(s_2.b)
            val path = arrayListOf(
                u0.n_2(9.0f, 16.17f),
                u0.m_2(4.83f, 12.0f),
                u0.u_2(-1.42f, 1.41f),
                u0.m_2(9.0f, 19.0f),
                u0.m_2(21.0f, 7.0f),
                u0.u_2(-1.41f, -1.41f),
                u0.j_2.c,
            )
            u0.e_2.a(builder, path, fill, 1.0f, 1.0f, 1.0f, 2, 1.0f)
            val icon = builder.b()
            checkIcon = icon
            return icon
        }

        /**
         * Loads a color state list, inflating and caching it per resources and theme where possible.
         */
        @JvmStatic
        fun getColorStateListCompat(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            // Entries are grouped by the key o1.i builds from these resources and theme, then by
            // resource id in a SparseArray.
            val key = o1.i(resources, theme)
            var list: ColorStateList? = null
            // Lookups and removals hold the lock on o1.j_2.c.
            val cachedList: ColorStateList? = synchronized(o1.j_2.c) {
                val entries = o1.j_2.b.get(key) as SparseArray<*>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id) as o1.h_2?
                    if (entry != null) {
                        // A cached entry is valid only when its stored configuration equals the
                        // current one and its theme hash matches, 0 with no theme or
                        // theme.hashCode() otherwise. A stale entry is removed and the lookup
                        // falls through to inflation.
                        if (entry.b.equals(resources.configuration) &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            return@synchronized entry.a
                        }
                        entries.remove(id)
                    }
                }
                null
            }
            if (cachedList != null) {
                return cachedList
            }
            val typedValueCache = o1.j_2.a
            // The TypedValue is reused through o1.j_2.a and created and stored there only when
            // none is present.
            var value = typedValueCache.get() as TypedValue?
            if (value == null) {
                value = TypedValue()
                typedValueCache.set(value)
            }
            // Passing true resolves references, so type describes the final value.
            resources.getValue(id, value, true)
            val type = value.type
            // Types 28 through 31 are the TypedValue color-int range; such plain colors are not
            // inflated from XML, and every other type is parsed as a color state list resource.
            if (type < 28 || type > 31) {
                val parser = resources.getXml(id)
                try {
                    list = o1.c_2.a(resources, parser, theme)
                } catch (e: Exception) {
                    // A failed inflation is logged and leaves list null, so the framework call
                    // below handles that id.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            if (list != null) {
                val inflated: ColorStateList = list
                // Inflated lists are cached with key.a's configuration and the theme; plain colors
                // and framework results are not cached here.
                synchronized(o1.j_2.c) {
                    val cacheMap = o1.j_2.b
                    var entries = cacheMap.get(key) as SparseArray<o1.h_2>?
                    if (entries == null) {
                        entries = SparseArray()
                        cacheMap.put(key, entries)
                    }
                    entries.append(id, o1.h_2(inflated, key.a.configuration, theme))
                }
            } else {
                // Fallback for plain colors and failed inflation: the framework loads the list
                // with the theme.
                list = resources.getColorStateList(id, theme)
            }
            return list
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, id: Int): Drawable {
            return ResourceManagerInternal.get().getDrawable(context, id)
        }

        @JvmStatic
        fun getKoin(): Koin {
            // Throws IllegalStateException when no Koin application has been started, instead of
            // returning null.
            return GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        }

        /**
         * Returns the lazily cached "Label" icon.
         */
        @JvmStatic
        fun getLabelIcon(): f_2 {
            // Built on the first call and kept in labelIcon; later calls return the same instance.
            val cached = labelIcon
            if (cached != null) {
                return cached
            }
            // Unlike getCheckIcon, this builder receives true as its eighth argument.
            val builder = u0.e_2("AutoMirrored.Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = o0.N(s_2.b)
            val path = U_2.f(17.63f, 5.84f)
            path.k(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
            path.o(5.0f, 5.01f)
            path.k(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
            path.t(10.0f)
            path.l(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
            path.o(16.0f, 19.0f)
            path.l(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
            path.o(22.0f, 12.0f)
            path.p(-4.37f, -6.16f)
            path.j()
            u0.e_2.a(builder, path.a, fill, 1.0f, 1.0f, 1.0f, 2, 1.0f)
            val icon = builder.b()
            labelIcon = icon
            return icon
        }

        /**
         * Returns the five bits of [value] starting at [shift].
         */
        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int {
            // shr is arithmetic and uses only the low five bits of shift. Example: value 864 with
            // shift 5 gives 27; value -1 gives 31 for any shift; shift 37 acts like shift 5.
            return (value shr shift) and 0x1f
        }
    }
}
