package v3

/** An item that a list's composable content draws. */
interface p_2
