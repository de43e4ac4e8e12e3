// Vico's extra store as the chart code holds it: f_2 the mutable store (real), whose c sets a key's value.
package Y4

import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

class f_2(@JvmField val real: MutableExtraStore = MutableExtraStore()) {
    @Suppress("UNCHECKED_CAST")
    fun c(key: ExtraStore.Key<*>, value: Any) = real.set(key as ExtraStore.Key<Any>, value)
}
