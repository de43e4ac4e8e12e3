// Compose UI's ComposeUiNode.Companion (G0.j_2): the node constructor and its setters.
package node

object NodeProperties {
    @JvmField
    val nodeFactory: () -> Any? = G0.j_2.b as () -> Any?

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = G0.j_2.f

    @JvmField
    val setLocals: Function2<*, *, *> = G0.j_2.e

    @JvmField
    val setKeyHash: Function2<*, *, *> = G0.j_2.g

    @JvmField
    val setModifier: Function2<*, *, *> = G0.j_2.d
}
