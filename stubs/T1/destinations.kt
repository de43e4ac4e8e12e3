// Navigation's destinations as the navigation defaults name them: a destination (u_2, h its
// parent), a graph (w_2, whose nodes k find a node by id with n, b the start destination's id), the
// navigate options (n_2) and popUpTo's options (D_2, b inclusive).
package T1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder

typealias u_2 = NavDestination

val NavDestination.h: NavGraph? get() = parent

typealias w_2 = NavGraph

class GraphNodes(private val graph: NavGraph) {
    val b: Int get() = graph.startDestinationId

    fun n(id: Int): NavDestination? = graph.findNode(id)
}

val NavGraph.k: GraphNodes get() = GraphNodes(this)

typealias n_2 = androidx.navigation.NavOptionsBuilder

typealias D_2 = PopUpToBuilder

var PopUpToBuilder.b: Boolean
    get() = inclusive
    set(value) { inclusive = value }
