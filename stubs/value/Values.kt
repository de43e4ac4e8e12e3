// A pair of values, and a holder of one value (a cached result).
package value

typealias ValueHolder = Pair<Any?, Any?>

class ValueWrapper(val value: Any?)
