// kotlinx.coroutines' coroutineScope.
package scopes

import kotlinx.coroutines.CoroutineScope

object ScopeBuilders {
    suspend fun <R> coroutineScope(block: suspend (CoroutineScope) -> R): R = kotlinx.coroutines.coroutineScope { block(this) }
}
