// Compose UI's ComposeUiNode (kept internal by the library) and the runtime's Updater, for code that
// builds a layout node by hand on the project's composer: the node's constructor and setters (G0.j_2),
// and set, which applies a value when it changed (V.b_2.y).
package uinode

@Suppress("UNCHECKED_CAST")
object ComposeUiNode {
    @JvmField val Constructor: () -> Any? = G0.j_2.b as () -> Any?
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = G0.j_2.f
    @JvmField val SetResolvedCompositionLocals: Function2<*, *, *> = G0.j_2.e
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = G0.j_2.g
    @JvmField val SetModifier: Function2<*, *, *> = G0.j_2.d
}

class Updater<T>(private val composer: V.l_2) {
    fun set(value: Any?, block: Function2<*, *, *>) = V.b_2.y(composer, value, block)

    companion object {
        fun set(composer: V.l_2, value: Any?, block: Function2<*, *, *>) = V.b_2.y(composer, value, block)
    }
}
