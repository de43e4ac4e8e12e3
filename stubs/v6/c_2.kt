// A Kotlin lambda class of the sequences library: a one-argument function object (the predicate
// of a filtering sequence).
package v6

class c_2(private val function: (Any?) -> Any?) : r5.c_2<Any?, Any?> {
    override fun b(p: Any?): Any? = function(p)
}
