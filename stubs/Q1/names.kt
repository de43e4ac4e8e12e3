// Lifecycle's creation extras (c_2; a.b the empty ones).
package Q1

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
