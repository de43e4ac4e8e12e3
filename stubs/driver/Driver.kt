// androidx.sqlite's connection and driver.
package driver

typealias Connection = androidx.sqlite.SQLiteConnection

typealias ConnectionDriver = androidx.sqlite.SQLiteDriver
