package B3

/** The label form's name input: ActionDispatcher kind 17. */
typealias c_2 = app.settings.backup.ActionDispatcher
