package entities

/** A session, as the statistics list names it. */
typealias Session = app.model.Dialog
