// Koin's global context: b is the started Koin, or null.
package C6

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a {
    @JvmStatic
    val b: Koin? get() = GlobalContext.getOrNull()
}
