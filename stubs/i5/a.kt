// kotlin.coroutines.intrinsics: the marker that a suspending call returns when it suspends.
package i5

object a {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
