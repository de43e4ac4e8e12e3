// Koin.
package A6

typealias a = org.koin.core.Koin
