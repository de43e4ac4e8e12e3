// A lambda class that R8 merged, picked by kind; kind 3 gives the size of a list (a pager's page count).
package Y5

class i(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = (value as List<*>).size
}
