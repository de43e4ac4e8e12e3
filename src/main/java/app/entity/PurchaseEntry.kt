package app.entity

/** A label as the label list holds it: its name and its colour index (value). */
data class PurchaseEntry(val name: String, val value: Long)
