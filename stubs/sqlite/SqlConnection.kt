// androidx.sqlite's connection, as the code names it.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
