package app.ui.compose

/** The notification permission's state, as the permission action names it. */
typealias PermissionStatus = app.model.NotificationPermission
