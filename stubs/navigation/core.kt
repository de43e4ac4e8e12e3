// Navigation: stand-ins for the library's internals that the code's navigation kinds use (the
// library keeps them internal): a destination (its id, its parent graph), a graph, the options of a
// navigation, the controller's core (current destination, graph, lifecycle owner and observer).
package navigation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DestinationInfo(val id: Int)

open class Destination(val info: DestinationInfo, val parent: Graph? = null)

class Graph(info: DestinationInfo, val startDestination: Destination? = null, parent: Graph? = null) : Destination(info, parent)

class Animations(var enterAnim: Int = -1, var exitAnim: Int = -1)

class NavigationOptions {
    val animations = Animations()
    var popUpToId: Int = -1
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavigationCore(private val graph: Graph, var lifecycleOwner: LifecycleOwner?, val lifecycleObserver: LifecycleObserver) {
    var current: Destination? = null

    fun currentDestination(): Destination? = current

    fun graph(): Graph = graph
}

class NavController(val core: NavigationCore)
