// The delegated properties through which vico's remember functions keep the previous column layer (a.a)
// and line layer (b_2.a) in a value holder.
package N4

import kotlin.reflect.KProperty

private var columnLayer: Any? = null
private var lineLayer: Any? = null

object a {
    @JvmField
    val a: Array<KProperty<*>> = arrayOf(::columnLayer)
}

object b_2 {
    @JvmField
    val a: Array<KProperty<*>> = arrayOf(::lineLayer)
}
