// Kotlin reflection: the Java class of a Kotlin class.
package mapping

import kotlin.reflect.KClass

object ClassMapping {
    fun toJavaClass(type: KClass<*>): Class<*> = type.java
}
