package shared

import V.call
import V.l_2
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui2.ComposeHelpers

/** Recomposes a ComposeHelpers composable of two arguments: kind 1 dividedActionRow, 7 saveableStateProvider, 9 purchaseScreen. */
class PairRecompose(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as l_2
        // Bit 0 of changed is set before the restarted call.
        val flags = V.b_2.B(changed or 1)
        // Any kind other than 1 or 7 restarts purchaseScreen. A cast throws when the pair does not
        // match the kind.
        when (kind) {
            1 -> ComposeHelpers.dividedActionRow(first as d0.d_2, second as d0.d_2, c, flags)
            7 -> ComposeHelpers.saveableStateProvider(first as SaveableStateHolder, second as d0.d_2, c, flags)
            else -> ComposeHelpers.purchaseScreen(first as billing.GoogleBilling?, second as () -> Any?, c, flags)
        }
        return Unit
    }
}

/** Content of two values: kind 7 the entry's saveable state around its content, 10 a feature's title and its details. */
class PairContent(private val kind: Int, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as l_2
        when (kind) {
            7 -> ComposeHelpers.saveableStateProvider(first as SaveableStateHolder, second as d0.d_2, c, 0)
            else -> c.call {
                Column {
                    Text(first as String)
                    (second as List<*>).forEach { Text(it.toString()) }
                }
            }
        }
        return Unit
    }
}

/** Creates a view model from creation extras: kind 25 the id holder of a back stack entry. */
class CreationLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * createSavedStateHandle needs the extras' saved state registry owner and view model store
     * owner; without them it throws.
     */
    override fun invoke(p: Any?): Any? = U1.a((p as CreationExtras).createSavedStateHandle())
}
