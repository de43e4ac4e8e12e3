// AboutLibraries' parse result (l_2 kind 3): the libraries (g) and the licences (h).
package I2

class l_2(private val kind: Int, @JvmField val g: List<*>, @JvmField val h: List<*>)
