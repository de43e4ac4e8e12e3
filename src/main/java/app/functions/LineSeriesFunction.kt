package app.functions

/** Adds one line series to a line model's builder (kind 5): the sum of the label series of [series] in each period. */
class LineSeriesFunction(private val kind: Int, private val series: Map<*, *>) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val lists = series.values.map { values -> (values as List<*>).map { (it as Number).toDouble() } }
        (p as T4.y_2).series(lists.first().indices.map { index -> lists.sumOf { it[index] } })
        return Unit
    }
}
