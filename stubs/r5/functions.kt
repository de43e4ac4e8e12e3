// Kotlin's Function0 (kotlin.jvm.functions) under the name that the purchase screen still uses.
package r5

/** Function0. */
typealias a = () -> Any?
