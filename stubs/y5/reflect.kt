// Kotlin reflection: c_2 is KClass.
package y5

typealias c_2 = kotlin.reflect.KClass<*>
