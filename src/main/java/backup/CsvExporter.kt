/*
 * Writes every record from the database's first emitted list to a CSV file at the given path, one
 * line per record under a fixed header row. Label and notes pass through field, so commas, quotes
 * and line breaks stay inside one column.
 */
package backup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Writes the database to a CSV file.
 */
class CsvExporter(
    private val context: BackupContext,
    private val path: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // use closes the buffered sink, which flushes it, when the block ends or throws.
        context.fileSystem.sink(path.toPath()).buffer().use { writer ->
            writer.writeUtf8("end,duration,interruptions,label,notes,is_break,is_archived\n")
            context.database.getAll().first().forEach { record ->
                val label = record.label.takeUnless { it == "PRODUCTIVITY_DEFAULT_LABEL" }.orEmpty()
                val line = buildString {
                    append(
                        LocalDateTime.Formats.ISO.format(
                            Instant.fromEpochMilliseconds(record.endMillis)
                                .toLocalDateTime(TimeZone.currentSystemDefault()),
                        ),
                    )
                    append(",")
                    append(record.duration)
                    append(",")
                    append(record.interruptions)
                    append(",")
                    // For example, the label a,b is written as "a,b" with the quotes, and say "hi"
                    // is written as "say ""hi""".
                    append(field(label))
                    append(",")
                    append(field(record.notes))
                    append(",")
                    // The is_break column is the negation of isProductive.
                    append(record.isProductive.not())
                    append(",")
                    append(record.archived)
                    append("\n")
                }
                writer.writeUtf8(line)
            }
        }
    }
}

/** [value] as one CSV field: quoted, its quotes doubled, when it holds a comma, a quote or a line break. */
private fun field(value: String): String =
    if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value
