package C3

/** ReminderComposables as the statistics screen names it (kind 1: the tab row). */
typealias E_2 = app.flow.ReminderComposables
