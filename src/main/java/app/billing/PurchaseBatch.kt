package app.billing

/** A purchase's id and when it was made. */
data class PurchaseEntry(val id: String, val time: Long)

/** The purchases that the store reported together. */
class PurchaseBatch(val entries: List<PurchaseEntry>)
