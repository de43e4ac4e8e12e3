// A Kotlin lambda class of the sequences library: a one-argument function object (the predicate
// of a filtering sequence).
package v6

class c_2(private val function: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = function(p)
}
