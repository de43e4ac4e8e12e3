package c

/** The launcher of a document picker (the input: the mime types to open). */
typealias l_2 = androidx.activity.result.ActivityResultLauncher<Array<String>>
