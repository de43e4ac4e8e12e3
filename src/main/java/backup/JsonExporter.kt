/*
 * Writes every record from the database's first emitted list to a file as a JSON array, one object
 * per line, and builds each object by hand. Label and notes go through escaped, while numbers and
 * booleans are written bare.
 */
package backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import okio.BufferedSink
import okio.Path.Companion.toPath
import okio.buffer
import org.json.JSONObject

class JsonExporter(
    private val context: BackupContext,
    private val path: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): BufferedSink = context.fileSystem
        .sink(path.toPath())
        .buffer()
        .use { writer ->
            writer.writeUtf8("[\n")
            context.database.getAll().first().forEachIndexed { index, record ->
                val label = record.label.takeUnless { it == "PRODUCTIVITY_DEFAULT_LABEL" }.orEmpty()
                writer.writeUtf8(
                    buildString {
                        append("{")
                        append("\"end\":\"")
                        // endMillis is converted to the device's current time zone, so the same
                        // record can export with a different end time on another device.
                        append(
                            LocalDateTime.Formats.ISO.format(
                                Instant.fromEpochMilliseconds(record.endMillis)
                                    .toLocalDateTime(TimeZone.currentSystemDefault()),
                            ),
                        )
                        append("\",\"duration\":")
                        append(record.duration)
                        append(",\"interruptions\":")
                        append(record.interruptions)
                        append(",\"label\":\"")
                        append(escaped(label))
                        append("\"")
                        append(",\"notes\":\"")
                        append(escaped(record.notes))
                        append("\"")
                        append(",\"is_break\":")
                        // is_break is the negation of isProductive, written as true or false.
                        append(record.isProductive.not())
                        append(",\"archived\":")
                        append(record.archived)
                        append("}")
                    },
                )
                // The record list is read again to decide whether a separator follows.
                if (index < context.database.getAll().first().size - 1) {
                    writer.writeUtf8(",\n")
                }
            }
            // With no records, the file holds an opening bracket, a blank line and a closing
            // bracket.
            writer.writeUtf8("\n]")
        }
}

/** [value] as the inside of a JSON string: quotes, backslashes and control characters escaped. */
private fun escaped(value: String): String = JSONObject.quote(value).let { it.substring(1, it.length - 1) }
