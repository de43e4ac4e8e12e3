package history

/** A session of the list. */
typealias SessionItem = app.model.Dialog
