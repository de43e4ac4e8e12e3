package functions

/** A toggle's callback: gets the new checked state. */
typealias Callback = (Boolean) -> Unit
