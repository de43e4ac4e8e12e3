/*
 * Shows the sheet that appears when a timer session ends, and writes a work Data map out as bytes.
 * TimerBottomSheet collects the view model's state and keeps the notes and the add-idle switch in
 * saveable state. It passes them down through FinishedSessionScreen, which ticks an
 * elapsed-realtime clock every second, to NotesSheetContent and then to the time and summary
 * cards. Each button, and the dismiss path, hands over the notes first, then the reset or next
 * choice, then hides the sheet. toByteArray writes a header, an entry count and one writeEntry
 * record per entry, and readValue decodes the tagged value of such a record.
 */
package timer.ui

import android.os.SystemClock
import format.DurationFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.Data
import androidx.work.Logger
import app.ui.RecordSnapshot
import app.ui.common.ShapeButton
import app.productivity.ClockService
import com.apps.adrcotfas.goodtime.R
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Card with the recorded duration, the optional idle time and the notes field.
 */
@Composable
fun FinishedSessionTimeCard(
    timerUiState: RecordSnapshot,
    nowMs: Long,
    shouldIncludeIdleTime: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notesEnabled: Boolean,
    notes: String,
    onNotesChanged: (String) -> Unit,
) {
    val isIdle = timerUiState.isIdle
    // Both values come from the elapsedRealtime clock, so the difference is the idle time in
    // milliseconds; for example, start 100_000 and now 190_000 give 90_000. With the switch on, a
    // 25-minute session then shows 1_500_000 + 90_000 = 1_590_000 ms.
    val idleMs = nowMs - timerUiState.idleStartElapsedMs
    // Recorded minutes, plus the idle time when it is to be added
    val formattedDuration = DurationFormat.formatClock(
        (timerUiState.durationMinutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds +
            (if (shouldIncludeIdleTime) idleMs else 0L)).toDuration(DurationUnit.MILLISECONDS)
    )
    Card(modifier = Modifier.wrapContentHeight()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = formattedDuration, style = MaterialTheme.typography.g)
            // The idle row, and with it the switch, is composed only while the snapshot is idle.
            if (isIdle) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = DurationFormat.formatClock(idleMs.toDuration(DurationUnit.MILLISECONDS)),
                        modifier = Modifier.weight(1f)
                    )
                    Switch(
                        checked = shouldIncludeIdleTime,
                        onCheckedChange = onChangeAddIdleMinutes
                    )
                }
            }
            // Enabled or disabled by the summary state rather than by the timer snapshot; the text
            // always shows whatever the caller passes in.
            OutlinedTextField(
                value = notes,
                onValueChange = onNotesChanged,
                enabled = notesEnabled,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Scrollable column with the session title, the time card and the summary.
 */
@Composable
fun NotesSheetContent(
    timerUiState: RecordSnapshot,
    finishedSessionUiState: LibraryComposable,
    nowMs: Long,
    shouldIncludeIdleTime: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
) {
    // With reverseScrolling, scroll value 0 means the bottom, so the end of the content is in view
    // when the sheet first opens.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState(), reverseScrolling = true)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, h0.c_2.o),
        horizontalAlignment = h0.c_2.s
    ) {
        // A blank title picks the break-finished string, and any other title picks the
        // work-finished string.
        val title = if (timerUiState.title.isBlank()) {
            stringResource(R.string.break_finished)
        } else {
            stringResource(R.string.work_finished)
        }
        Text(
            text = title,
            style = MaterialTheme.typography.g
        )
        // The notes flag comes from finishedSessionUiState, while the times come from the timer
        // snapshot.
        FinishedSessionTimeCard(
            timerUiState = timerUiState,
            nowMs = nowMs,
            shouldIncludeIdleTime = shouldIncludeIdleTime,
            onChangeAddIdleMinutes = onChangeAddIdleMinutes,
            notesEnabled = finishedSessionUiState.notesEnabled,
            notes = notes,
            onNotesChanged = onNotesChanged
        )
        FinishedSessionSummary(finishedSessionUiState = finishedSessionUiState)
    }
}

@Composable
fun FinishedSessionScreen(
    timerUiState: RecordSnapshot,
    finishedSessionUiState: LibraryComposable,
    shouldIncludeIdleTime: Boolean,
    onChangeAddIdleMinutes: (Boolean) -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
) {
    val timeProvider: ClockService = koinInject()
    // Seeded at first composition, so the first frame already has a current time before the loop's
    // first tick.
    var nowMs by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    // Keeps the elapsed clock current while the screen is shown
    LaunchedEffect(Unit) {
        // The loop runs until the effect leaves composition, which cancels the delay. The shown
        // times can lag by up to about one second.
        while (true) {
            delay(1_000L)
            nowMs = SystemClock.elapsedRealtime()
        }
    }
    NotesSheetContent(
        timerUiState,
        finishedSessionUiState,
        nowMs,
        shouldIncludeIdleTime,
        onChangeAddIdleMinutes,
        notes,
        onNotesChanged
    )
}

/** Summary card, shown only when a time was recorded. */
@Composable
fun FinishedSessionSummary(
    finishedSessionUiState: LibraryComposable
) {
    // Nothing is drawn when both totals are zero or negative; for example, work 0 with idle 5_000
    // still shows the card.
    if (finishedSessionUiState.workTimeMs <= 0L && finishedSessionUiState.idleTimeMs <= 0L) return
    Card(
        modifier = Modifier.wrapContentHeight()
            .padding(horizontal = 0.dp, vertical = 0.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = DurationFormat.formatClock(finishedSessionUiState.workTimeMs.toDuration(DurationUnit.MILLISECONDS)),
                style = MaterialTheme.typography.g
            )
            Text(
                text = DurationFormat.formatClock(finishedSessionUiState.idleTimeMs.toDuration(DurationUnit.MILLISECONDS))
            )
        }
    }
}

/** Bottom sheet holding the finished session screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimerBottomSheet(
    viewModel: FinishedSessionViewModel = koinViewModel(),
    timerUiState: RecordSnapshot,
    onNext: (Boolean) -> Unit,
    onReset: (Boolean) -> Unit,
    onUpdateNotes: (String) -> Unit,
    onHideSheet: () -> Unit,
) {
    // Each new uiState value recomposes the sheet, including the saving indicator and the summary.
    val uiState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // invokeOnCompletion runs when the hide job ends, whether it finished or was cancelled, so
    // onHideSheet is called after the animation either way.
    val hideSheet: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onHideSheet() }
    }
    // Read once from the snapshot at first composition and saved, so the reset button keeps that
    // first choice even if the timer later changes state.
    val canReset = rememberSaveable { timerUiState.isIdle }
    // Saveable state lets the switch and the notes survive configuration changes; the switch
    // starts off and the notes start empty.
    val includeIdle = rememberSaveable { mutableStateOf(false) }
    val notes = rememberSaveable { mutableStateOf("") }
    val isSaving = uiState.isSaving
    // A dismiss saves the notes and then resets, never calls onNext, and calls onHideSheet
    // directly instead of through the hide animation.
    ModalBottomSheet(
        onDismissRequest = {
            onUpdateNotes(notes.value)
            onReset(includeIdle.value)
            onHideSheet()
        },
        sheetState = sheetState,
        dragHandle = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The reset button exists only when the snapshot was idle at first composition.
                if (canReset) {
                    ShapeButton(
                        onClick = {
                            onUpdateNotes(notes.value)
                            onReset(includeIdle.value)
                            hideSheet()
                        },
                        icon = Icons.Filled.Refresh, description = null, word = stringResource(R.string.reset),
                    )
                }
                // The next button is always shown; like reset, it passes the notes before onNext
                // so they are stored before the session moves on.
                ShapeButton(
                    onClick = {
                        onUpdateNotes(notes.value)
                        onNext(includeIdle.value)
                        hideSheet()
                    },
                    icon = Icons.Filled.Check, description = null, word = stringResource(R.string.next), filled = true,
                )
            }
        }
    ) {
        // While the view model reports saving, a progress bar sits above the content.
        if (isSaving) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        FinishedSessionScreen(
            timerUiState = timerUiState,
            finishedSessionUiState = uiState,
            shouldIncludeIdleTime = includeIdle.value,
            onChangeAddIdleMinutes = { includeIdle.value = it },
            notes = notes.value,
            onNotesChanged = { notes.value = it }
        )
    }
}

/** Reads one value of the given type tag from the stream. */
@Throws(IOException::class)
fun readValue(stream: DataInputStream, type: Byte): Serializable? {
    // The tags match the ones writeEntry writes: 0 null, 1 to 7 scalars and strings, 8 to 14
    // arrays. Any other tag throws.
    return when (type.toInt()) {
        0 -> null
        1 -> stream.readBoolean()
        2 -> stream.readByte()
        3 -> stream.readInt()
        4 -> stream.readLong()
        5 -> stream.readFloat()
        6 -> stream.readDouble()
        7 -> stream.readUTF()
        // Each array tag reads an int length first and then that many elements in order, matching
        // the writer's size-then-elements layout.
        8 -> Array(stream.readInt()) { stream.readBoolean() }
        9 -> Array(stream.readInt()) { stream.readByte() }
        10 -> Array(stream.readInt()) { stream.readInt() }
        11 -> Array(stream.readInt()) { stream.readLong() }
        12 -> Array(stream.readInt()) { stream.readFloat() }
        13 -> Array(stream.readInt()) { stream.readDouble() }
        14 -> Array<String?>(stream.readInt()) {
            val value = stream.readUTF()
            // The marker string stands for a null element
            if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else value
        }
        else -> throw IllegalStateException("Unsupported type $type")
    }
}

/**
 * Writes a short header value, a short version, an int entry count, and then one writeEntry record
 * per entry of data.a.
 */
fun toByteArray(data: Data): ByteArray {
    return try {
        val outputStream = ByteArrayOutputStream()
        DataOutputStream(outputStream).use { stream ->
            // Header magic and format version
            stream.writeShort(-21521)
            stream.writeShort(1)
            // The count comes before the records so a reader knows how many tag, value and key
            // groups follow.
            stream.writeInt(data.a.size)
            for ((key, value) in data.a) {
                writeEntry(stream, key, value)
            }
            stream.flush()
            // stream.size() counts every byte written so far, header included. The exception
            // thrown here is not an IOException, so the catch below does not turn it into an empty
            // array.
            if (stream.size() > 10240) {
                throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
            }
            // The bytes are copied inside use, after the flush, and the stream is closed on
            // return.
            outputStream.toByteArray()
        }
    } catch (e: IOException) {
        // Any IOException while writing is logged and yields an empty array instead of
        // propagating.
        Logger.get().d(z2.k_2.a, "Error in Data#toByteArray: ", e)
        ByteArray(0)
    }
}

/** Writes the type tag and the value, followed by the key. */
@Throws(IOException::class)
fun writeEntry(stream: DataOutputStream, key: String, value: Any?) {
    // Each record is a one-byte tag, the value, and then the key; the tags must stay in step with
    // readValue.
    when (value) {
        null -> stream.writeByte(0)
        is Boolean -> {
            stream.writeByte(1)
            stream.writeBoolean(value)
        }
        is Byte -> {
            stream.writeByte(2)
            stream.writeByte(value.toInt())
        }
        is Int -> {
            stream.writeByte(3)
            stream.writeInt(value)
        }
        is Long -> {
            stream.writeByte(4)
            stream.writeLong(value)
        }
        is Float -> {
            stream.writeByte(5)
            stream.writeFloat(value)
        }
        is Double -> {
            stream.writeByte(6)
            stream.writeDouble(value)
        }
        is String -> {
            stream.writeByte(7)
            stream.writeUTF(value)
        }
        is Array<*> -> {
            // The array's runtime class picks the tag. Primitive arrays such as IntArray are not
            // Array and fall to the outer else, and any other element class throws here.
            val type = when (value::class) {
                Array<Boolean>::class -> 8
                Array<Byte>::class -> 9
                Array<Int>::class -> 10
                Array<Long>::class -> 11
                Array<Float>::class -> 12
                Array<Double>::class -> 13
                Array<String>::class -> 14
                else -> throw IllegalArgumentException("Unsupported value type ${value::class.simpleName}")
            }
            stream.writeByte(type)
            stream.writeInt(value.size)
            // Null elements cannot be written as such, so numeric and boolean nulls become false
            // or zero; for example, arrayOf(1, null) as an Int array is written as 1, 0.
            for (element in value) {
                when (type) {
                    8 -> stream.writeBoolean((element as? Boolean) ?: false)
                    9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                    10 -> stream.writeInt((element as? Int) ?: 0)
                    11 -> stream.writeLong((element as? Long) ?: 0L)
                    12 -> stream.writeFloat((element as? Float) ?: 0.0f)
                    13 -> stream.writeDouble((element as? Double) ?: 0.0)
                    // A null string element becomes the marker string, which readValue turns back
                    // into null.
                    14 -> stream.writeUTF(
                        (element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"
                    )
                }
            }
        }
        else -> throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
    }
    // The key comes last, so a reader must take the tag, then the value, then the key.
    stream.writeUTF(key)
}
