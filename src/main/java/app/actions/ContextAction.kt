package app.actions

/** A settings action that needs only a context, chosen by kind (5: exact alarms, 6: battery optimisation). */
typealias ContextAction = library.compose.ExternalActionLauncher
