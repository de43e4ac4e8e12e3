// kotlin.Pair (j_2), whose first value the code reads as f.
package d5

typealias j_2 = Pair<*, *>

val Pair<*, *>.f: Any? get() = first
