// Kotlin reflection's class and type.
package types

typealias ClassRef = kotlin.reflect.KClass<*>

typealias TypeRef = kotlin.reflect.KType
