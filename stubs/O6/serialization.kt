// kotlinx.serialization's lookup of a class's serializer (a.a: serializerOrNull).
package O6

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object a {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun a(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
