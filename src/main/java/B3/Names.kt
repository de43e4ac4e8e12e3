package B3

/** ActionDispatcher as the statistics screen names it (kind 2: a tap on a session). */
typealias c_2 = app.settings.backup.ActionDispatcher
