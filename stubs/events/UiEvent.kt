// A snackbar message, as the code names it.
package events

typealias UiEvent = app.ui.components.SnackbarEvent
