package util

import kotlinx.serialization.json.Json
import settings.SoundData
import timer.SessionType

/**
 * True only for WORK; every other session type counts as not work.
 */
fun isWork(type: SessionType): Boolean = type == SessionType.WORK

/** The sound stored as JSON in the settings; an empty or unreadable value is silence. */
fun soundDataOf(json: String): SoundData =
    runCatching { Json.decodeFromString(SoundData.serializer(), json) }.getOrDefault(SoundData())
