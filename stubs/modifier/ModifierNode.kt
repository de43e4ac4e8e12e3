// A stand-in for Compose's modifier node (its node fields are internal): the kinds of this node,
// the kinds of it and the nodes after it, and the next node.
package modifier

open class ModifierNode {
    var kindSet = 0
    var aggregateKindSet = 0
    var child: ModifierNode? = null
}
