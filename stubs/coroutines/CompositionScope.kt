// kotlinx.coroutines' scope.
package coroutines

typealias CompositionScope = kotlinx.coroutines.CoroutineScope
