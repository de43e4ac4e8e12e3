// Stand-ins for androidx.core's cache of colour state lists (private to the library): the key of a
// resources and theme (i, whose a is the resources), the cache (j_2: the typed value a, the map b,
// the lock c), an entry (h_2: the list a, the configuration b, the theme's hash c); c_2.a inflates a
// colour state list from XML.
package o1

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseArray
import android.util.TypedValue
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser
import java.util.WeakHashMap

data class i(@JvmField val a: Resources, val theme: Resources.Theme?)

object j_2 {
    @JvmField val a = ThreadLocal<TypedValue>()
    @JvmField val b = WeakHashMap<i, SparseArray<h_2>>()
    @JvmField val c = Any()
}

class h_2(@JvmField val a: ColorStateList, configuration: Configuration, theme: Resources.Theme?) {
    @JvmField val b = Configuration(configuration)
    @JvmField val c = theme?.hashCode() ?: 0
}

object c_2 {
    @JvmStatic
    fun a(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}
