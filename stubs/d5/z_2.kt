// kotlin.Unit; z_2.a is its instance.
package d5

typealias z_2 = Unit

val Unit.a: Unit get() = Unit
