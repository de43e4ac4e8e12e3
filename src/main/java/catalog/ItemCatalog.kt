package catalog

/** The items that the timer's sample session draws from (their ids). */
object ItemCatalog {
    /**
     * Ids 0 to 7, in order.
     */
    val items: List<Int> = List(8) { it }
}
