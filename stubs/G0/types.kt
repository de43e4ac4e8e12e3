// Compose UI: the types of ComposeUiNode's constructor (i) and of its setters (h_2).
package G0

typealias i = () -> Any?

typealias h_2 = Function2<*, *, *>

/** The layout node of a modifier node (x). */
object f_2 {
    @JvmStatic
    fun x(node: k0.e_2): k0.LayoutNode = node.layoutNode
}
