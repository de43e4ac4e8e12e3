// kotlinx-coroutines-android: the handler of a HandlerDispatcher (which the library keeps internal).
package dispatchers

val kotlinx.coroutines.android.HandlerDispatcher.handler: android.os.Handler
    get() = javaClass.getDeclaredField("handler").let {
        it.isAccessible = true
        it.get(this) as android.os.Handler
    }
