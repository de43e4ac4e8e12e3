// kotlinx.serialization's cache of serializers of parametrized classes: stand-ins for the
// library's internal cache (an entry per class, keyed by the type arguments) and its interface.
package cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ParametrizedCache {
    fun invokeCachedFunction(type: KClass<*>, args: ArrayList<*>): Any?
}

/** The cached results of one class, keyed by the list of its type arguments. */
class CacheEntry {
    val results = ConcurrentHashMap<Any, Any>()
}

/** A type argument as a cache key. */
data class TypeKey(val type: KType)
