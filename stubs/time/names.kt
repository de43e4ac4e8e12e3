// Kotlin's duration units.
package time

typealias DurationUnit = kotlin.time.DurationUnit
