package C3

/**
 * Placeholder for the statistics tab row (app/flow/ReminderComposables.kt kind 1, not in the build
 * yet): shows nothing. Goes when that file comes in, for a typealias.
 */
class E_2(private val kind: Int, private val mode: Any?, private val items: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
