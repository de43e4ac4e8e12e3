package app.text

/** File names that any file system takes. */
object FileNameSanitizer {
    /** [name] with the characters that file systems refuse replaced by underscores. */
    @JvmStatic
    fun sanitize(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]"), "_").trim()
}
