// Compose foundation's lazy list scope as the code holds it (the real LazyListScope wrapped): o adds
// items (count, key, content type, item content), n(scope, key, content) one item. The item content
// gets the item scope wrapped (androidx.compose.foundation.lazy.a).
package A

import V.q_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a
import androidx.compose.runtime.currentComposer

class j_2(@JvmField val real: LazyListScope) {
    fun o(count: Int, key: ((Any?) -> Any?)?, contentType: (Any?) -> Any?, content: d0.d_2) =
        real.items(count, key?.let { k -> { index: Int -> k(index)!! } }, { index: Int -> contentType(index) }) { index ->
            content.invoke(a(this), index, q_2(currentComposer), 0)
        }

    companion object {
        @JvmStatic
        fun n(scope: j_2, key: Any?, content: d0.d_2) =
            scope.real.item(key) { content.invoke(a(this), q_2(currentComposer), 0) }
    }
}
