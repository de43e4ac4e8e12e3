package app.data

/** A flag as a flow carries it. */
data class BooleanHolder(val value: Boolean)

/** The entries of a batch of purchases, in order. */
fun app.billing.PurchaseBatch.toList(): List<app.billing.PurchaseEntry> = entries
