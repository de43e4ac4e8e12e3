@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation layout's BoxScopeInstance (a.a), whose a is align.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val a = a()
    }
}
