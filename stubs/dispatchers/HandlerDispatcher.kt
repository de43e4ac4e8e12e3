// kotlinx-coroutines-android: the dispatcher of a Handler, and its handler (which the library keeps
// internal).
package dispatchers

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

val kotlinx.coroutines.android.HandlerDispatcher.handler: android.os.Handler
    get() = javaClass.getDeclaredField("handler").let {
        it.isAccessible = true
        it.get(this) as android.os.Handler
    }
