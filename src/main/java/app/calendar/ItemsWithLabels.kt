package app.calendar

/**
 * Pairs a list of items with a map used to look values up.
 */
internal class ItemsWithLabels(x: List<*>, y: Map<*, *>) {
    val items: List<*> = x
    val lookup: Map<*, *> = y
}
