package app.calendar

/**
 * Pairs a list of items with a map used to look values up.
 */
class ItemsWithLabels(x: List<*>, y: List<*>) {
    val items: List<*> = x
    val lookup: List<*> = y
}
