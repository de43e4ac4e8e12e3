// AboutLibraries: the libraries and licences (e_2) and the order of the list (c_2: by name, case
// ignored).
package D4

import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@Suppress("UNCHECKED_CAST")
fun e_2(libraries: ImmutableList<*>, licenses: ImmutableSet<*>): Libs =
    Libs(libraries as ImmutableList<Library>, licenses as ImmutableSet<License>)

class c_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as Library).name.lowercase().compareTo((b as Library).name.lowercase())
}
