// Stand-ins for Compose UI's layout tree (internal to the library): a layout node with its state,
// its modifier nodes and its children, a node that delegates to others, a node that hears its
// position, and the helpers of a walk over the nodes.
package node

import modifier.ModifierNode
import vector.ObjectVector

enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

class LayoutDelegate(var layoutState: LayoutState = LayoutState.Idle)

class NodeChain(var head: ModifierNode? = null)

class LayoutNode {
    val layoutDelegate = LayoutDelegate()
    val nodes = NodeChain()
    var isDeactivated = false
    var placed = true
    var needsPositionDispatch = false
    private val children = ObjectVector(arrayOfNulls(16))

    fun isLayoutPending() = layoutDelegate.layoutState == LayoutState.LayingOut

    fun isMeasurePending() = layoutDelegate.layoutState == LayoutState.Measuring

    fun isPlaced() = placed

    fun childVector(): ObjectVector = children
}

open class DelegatingNode : ModifierNode() {
    var delegate: ModifierNode? = null
}

interface PositionAwareNode {
    fun onPositioned(coordinates: Any)
}

object NodeUtils {
    /** The coordinates of the layout that holds the node (the node itself here). */
    fun requireCoordinator(node: ModifierNode, kind: Int): Any = node

    fun pop(stack: ObjectVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeLast() as ModifierNode?
}
