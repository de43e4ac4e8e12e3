// kotlinx.coroutines: CoroutineScope.
package I5

typealias B_2 = kotlinx.coroutines.CoroutineScope
