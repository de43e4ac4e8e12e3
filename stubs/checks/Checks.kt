// androidx.core's preconditions.
package checks

object Checks {
    fun <T> checkNotNull(value: T?, message: String): T = androidx.core.util.Preconditions.checkNotNull(value, message)
}

typealias Preconditions = androidx.core.util.Preconditions
