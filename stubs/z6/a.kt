// Koin Compose: a(composer) is the current Koin scope, whose a(qualifier, parameters, class) gets a
// definition.
package z6

import V.value
import V.l_2
import kotlin.reflect.KClass
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinScope(@JvmField val real: Scope) {
    fun a(qualifier: Qualifier?, parameters: ParametersDefinition?, type: KClass<*>): Any =
        real.get(type, qualifier, parameters)

    override fun equals(other: Any?) = other is KoinScope && other.real == real

    override fun hashCode() = real.hashCode()
}

object a {
    @JvmStatic
    fun a(composer: l_2): KoinScope {
        val scope: Scope = composer.value { currentKoinScope() }
        // Each call wraps the scope anew; equality follows the wrapped scope.
        return KoinScope(scope)
    }
}
