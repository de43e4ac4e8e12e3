package app.flow

/** A pair of values that a screen shows together: a label's name and colour, a label and its colour... */
data class PurchaseRecord(val name: Any?, val value: Any?)
