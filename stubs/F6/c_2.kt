// Kotlin collections' list builder: l() creates one, h(list) builds it.
package F6

object c_2 {
    @JvmStatic
    fun l(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun h(list: MutableList<*>): List<Any?> = list
}
