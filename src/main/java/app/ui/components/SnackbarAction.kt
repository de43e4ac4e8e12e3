package app.ui.components

/** The action beside a snackbar's message: its label, and what it does. */
data class SnackbarAction(val label: String, val action: () -> Unit)
