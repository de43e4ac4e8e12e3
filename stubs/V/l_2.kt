// Compose runtime: the composer under the names the code uses. l_2 is the Composer interface the
// code passes around, q_2 the class it casts to; q_2 wraps the real Composer and names its members
// as the code calls them (short names from the shrunk build, and the long ones beside them).
@file:OptIn(InternalComposeApi::class)

package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer

interface l_2 {
    /** Composer.Empty: the marker of an unfilled slot. */
    companion object {
        @JvmField
        val Empty: Any = Composer.Empty
    }
}

class q_2(@JvmField val real: Composer) : l_2 {
    companion object {
        @JvmField
        val Empty: Any = Composer.Empty
    }

    // skipping
    fun x(): Boolean = real.skipping
    val skipping: Boolean get() = real.skipping
    fun isSkipping(): Boolean = real.skipping
    fun N() = real.skipToGroupEnd()
    fun skipToGroupEnd() = real.skipToGroupEnd()
    /**
     * The real shouldExecute takes parametersChanged first. This puts the flags first, in the
     * order the code calls with.
     */
    fun K(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)

    // groups
    fun T(key: Int) = real.startReplaceGroup(key)
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun U(key: Int) = real.startReplaceableGroup(key)
    fun startReplaceableGroup(key: Int) = real.startReplaceableGroup(key)
    fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun end(isNode: Boolean) = p(isNode)
    fun endGroup() = real.endReplaceGroup()
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endReplaceGroup() = real.endReplaceGroup()
    fun endReplaceableGroup() = real.endReplaceableGroup()
    /**
     * Each restart group gets a new q_2 around the composer that startRestartGroup returns.
     */
    fun V(key: Int): q_2 = q_2(real.startRestartGroup(key))
    fun startRestartGroup(key: Int): q_2 = V(key)
    /**
     * Unlike the real endRestartGroup, this wraps the scope in a ScopeUpdater. A null scope stays
     * null.
     */
    fun r(): ScopeUpdater? = real.endRestartGroup()?.let { ScopeUpdater(it) }
    fun endRestartGroup(): ScopeUpdater? = r()
    fun P() = real.startDefaults()
    fun startDefaults() = real.startDefaults()
    fun q() = real.endDefaults()
    fun endDefaults() = real.endDefaults()
    fun w(): Boolean = real.defaultsInvalid
    fun defaultsInvalid(): Boolean = real.defaultsInvalid

    // nodes
    fun X() = real.startReusableNode()
    fun startReusableNode() = real.startReusableNode()
    val O: Boolean get() = real.inserting
    val inserting: Boolean get() = real.inserting
    fun l(factory: () -> Any?) = real.createNode(factory)
    fun createNode(factory: () -> Any?) = real.createNode(factory)
    fun h0() = real.useNode()
    fun useNode() = real.useNode()
    fun endNode() = real.endNode()

    // remembered values and change checks
    fun H(): Any? = real.rememberedValue()
    fun rememberedValue(): Any? = real.rememberedValue()
    fun e0(value: Any?) = real.updateRememberedValue(value)
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun g(value: Any?): Boolean = real.changed(value)
    fun changed(value: Any?): Boolean = real.changed(value)
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun h(value: Boolean): Boolean = real.changed(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    fun e(value: Int): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun f(value: Long): Boolean = real.changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun changedLong(value: Long): Boolean = real.changed(value)
    fun d(value: Float): Boolean = real.changed(value)
    fun changed(value: Float): Boolean = real.changed(value)
    fun changedFloat(value: Float): Boolean = real.changed(value)

    // composition locals and keys
    @Suppress("UNCHECKED_CAST")
    fun k(local: Any?): Any? = when (local) {
        is DerivedLocal -> local.map(k(local.real))
        else -> real.consume(local as CompositionLocal<Any?>)
    }
    fun consume(local: Any?): Any? = k(local)
    fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    val currentCompositionLocalMap: CompositionLocalMap get() = real.currentCompositionLocalMap
    val P: Int get() = real.compoundKeyHash
    val compoundKeyHash: Int get() = real.compoundKeyHash
}

/** The scope that endRestartGroup gives; the block set on it recomposes the group. */
class ScopeUpdater(private val real: ScopeUpdateScope) {
    var d: Function2<*, *, *>? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            val block = value as Function2<Any?, Any?, Any?>
            real.updateScope { composer, changed -> block(q_2(composer), changed) }
        }
    var block: Function2<*, *, *>?
        get() = d
        set(value) { d = value }
}

/** Composer.Companion: a is the Empty marker of an unfilled slot. */
object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** Wraps a real Composer for code that calls the project's lambdas. */
fun Composer.wrap(): q_2 = q_2(this)

/** The real Composer behind the project's composer. */
val l_2.real: Composer get() = (this as q_2).real

/** Runs real composable content with the real composer behind [this]. */
fun l_2.call(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(real, 1)
}

/** Runs [content], a composable that gives a value, on the real composer and returns the value. */
fun <T> l_2.value(content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> T).invoke(real, 1)
}

/** A real composable lambda that runs the project's (composer, changed) lambda. */
fun content(body: Function2<*, *, *>): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Any?, Any?, Any?>).invoke(q_2(currentComposer), 0)
}

/** A composition local read through another: the value of [real], mapped. */
open class DerivedLocal(@JvmField val real: Any, @JvmField val map: (Any?) -> Any?)
