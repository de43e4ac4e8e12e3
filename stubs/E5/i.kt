// kotlinx-collections-immutable's persistent ordered set: g the empty one, whose d adds all of a collection.
package E5

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

object i {
    @JvmField
    val g = Empty()

    class Empty {
        fun d(elements: Collection<*>): PersistentSet<Any?> = persistentSetOf<Any?>().addAll(elements)
    }
}
