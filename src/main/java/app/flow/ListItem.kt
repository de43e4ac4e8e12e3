package app.flow

/** An item that a list's composable content draws. */
interface ListItem
