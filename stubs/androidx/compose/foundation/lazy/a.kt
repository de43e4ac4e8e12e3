// Compose foundation's lazy item scope as the code holds it (the real LazyItemScope wrapped);
// a.b(scope) is Modifier.animateItem().
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

class a(@JvmField val real: LazyItemScope) {
    companion object {
        @JvmStatic
        fun b(scope: a): Modifier = with(scope.real) { Modifier.animateItem() }
    }
}
