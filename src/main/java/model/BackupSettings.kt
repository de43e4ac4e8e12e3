package model

import kotlinx.serialization.Serializable

/** The automatic backup: on or off, and the folder (a document tree uri) it writes to. */
@Serializable
data class BackupSettings(val enabled: Boolean = false, val uri: String = "") {
    /**
     * Other names for enabled and uri; nothing more is stored.
     */
    val autoBackupEnabled: Boolean get() = enabled
    val path: String get() = uri
}
