package billing

/** The pro upgrade as the settings know it (isPro) and as the store reports its purchase. */
data class ProState(val isPro: Boolean = false, val isPurchased: Boolean? = null, val isAcknowledged: Boolean = false)
