/*
 * Holds a snackbar message and its action as one comparable value.
 */
package app.ui.components

data class SnackbarEvent(
    val message: String,
    val action: SnackbarAction,
)
